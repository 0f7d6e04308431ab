// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.client.player;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** closeContainer: the screen closes and the close packet closes the server's menu. */
	@Override
	public void m_6915_() {
		f_36096_ = null;
		Minecraft.m_91087_().m_91152_(null);
		ServerPlayer serverPlayer = Host.serverPlayer;
		if (serverPlayer != null) {
			if (serverPlayer.f_36096_ != null)
				serverPlayer.f_36096_.m_6877_(serverPlayer);
			serverPlayer.f_36096_ = null;
		}
	}

	/** Shown in the chat. */
	@Override
	public void m_5661_(Component component, boolean actionBar) {
		Host.out.println("[chat] " + component.getString());
	}
}
