// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.network;

import host.Host;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerCounter;

	/**
	 * The server menu replaces the player's open one; the client gets the id, the title and the pos as extra data, makes
	 * its own menu through the type's factory and shows the screen registered for the type.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != null)
			player.f_36096_.m_6877_(player);
		player.f_36096_ = null;
		containerCounter = containerCounter % 100 + 1;
		int id = containerCounter;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		// Only the joined player has a client; a fake player (the console's) gets the server menu alone.
		if (player == Host.serverPlayer)
			openOnClient(menu, id, provider.m_5446_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void openOnClient(AbstractContainerMenu serverMenu, int id, Component title, FriendlyByteBuf extraData) {
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer player = minecraft.f_91074_;
		MenuType type = serverMenu.m_6772_();
		MenuScreens.ScreenConstructor factory = MenuScreens.getScreenFactory(type);
		Screen screen = factory.m_96214_(type.create(id, player.m_150109_(), extraData), player.m_150109_(), title);
		player.f_36096_ = ((MenuAccess<?>) screen).m_6262_();
		minecraft.m_91152_(screen);
	}
}
