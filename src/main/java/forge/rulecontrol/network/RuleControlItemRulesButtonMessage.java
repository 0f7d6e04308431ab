/*
 * Carries item rules button presses to the server as four ints: a button id and x, y, z. The ints
 * are read back in the same order buffer writes them. handler queues handleButtonAction on the
 * main thread with the sending player. Ids 0 and 2 flip the MANUALITEMDROP and NATURALITEMDESPAWN
 * rules through the generic toggle, id 1 opens the centre and id 3 restores this page's defaults.
 * Any other id does nothing.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.procedures.RCOpenCentreProcedure;
import forge.rulecontrol.procedures.RCRestoreDefaultItemP1Procedure;
import forge.rulecontrol.procedures.RCToggleGameruleProcedure;
import forge.rulecontrol.world.inventory.RuleControlItemRulesMenu;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlItemRulesButtonMessage {
	/**
	 * The wire order is buttonID, x, y, z.
	 */
	private final int buttonID, x, y, z;

	public RuleControlItemRulesButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlItemRulesButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlItemRulesButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlItemRulesButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender is the server player whose level the rules belong to.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet is marked handled before the queued lambda runs.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = RuleControlItemRulesMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// The ids are distinct, so at most one branch runs per message.
		if (buttonID == 0) {
			// Both item rules use the same toggle procedure and differ only in the rule passed.
			RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.MANUALITEMDROP);
		}
		if (buttonID == 1) {
			RCOpenCentreProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.NATURALITEMDESPAWN);
		}
		if (buttonID == 3) {
			// Restores the item rule defaults for the sender's level.
			RCRestoreDefaultItemP1Procedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlItemRulesButtonMessage.class, RuleControlItemRulesButtonMessage::buffer, RuleControlItemRulesButtonMessage::new, RuleControlItemRulesButtonMessage::handler);
	}
}
