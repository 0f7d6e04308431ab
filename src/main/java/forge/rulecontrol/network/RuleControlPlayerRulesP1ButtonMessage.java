/*
 * Turns a numbered button press from the first player-rules page into a server-side action. Each
 * message is a button number plus an x, y, z position, written by buffer and read back by the
 * buffer constructor in the same order. handler queues handleButtonAction, which stops when the
 * position check fails and otherwise runs the procedure mapped to the number. registerMessage
 * gives RuleControlMod the encoder, decoder and handler during common setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCInsertSpawnRadiusProcedure;
import forge.rulecontrol.procedures.RCOpenCentreProcedure;
import forge.rulecontrol.procedures.RCOpenMenuProcedure;
import forge.rulecontrol.procedures.RCRestoreDefaultPlayerP1Procedure;
import forge.rulecontrol.procedures.RCToggleGameruleProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesP1Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesP2Menu;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlPlayerRulesP1ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads must follow buffer's write order: a message (3, 10, 64, -5) read in another order
	 * could dispatch button 10 and check position (3, 64, -5) instead.
	 */
	public RuleControlPlayerRulesP1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlPlayerRulesP1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlPlayerRulesP1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The action is queued with enqueueWork so it runs on the main thread, not the network thread,
	 * and the packet is flagged handled without waiting for it.
	 */
	public static void handler(RuleControlPlayerRulesP1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Separate if tests on distinct IDs mean at most one procedure runs per message; an ID outside
	 * 0 to 7 matches nothing and the call does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Static map of the first page's menu; of these buttons only button 6 reads it, by handing
		// it to the spawn-radius procedure.
		HashMap guistate = RuleControlPlayerRulesP1Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46156_); // doImmediateRespawn
		}
		if (buttonID == 1) {
			RCOpenCentreProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46151_); // doLimitedCrafting
		}
		if (buttonID == 3) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46133_); // keepInventory
		}
		if (buttonID == 4) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46139_); // naturalRegeneration
		}
		if (buttonID == 5) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlPlayerRulesP2", RuleControlPlayerRulesP2Menu::new);
		}
		if (buttonID == 6) {
			RCInsertSpawnRadiusProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 7) {
			RCRestoreDefaultPlayerP1Procedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlPlayerRulesP1ButtonMessage.class, RuleControlPlayerRulesP1ButtonMessage::buffer, RuleControlPlayerRulesP1ButtonMessage::new, RuleControlPlayerRulesP1ButtonMessage::handler);
	}
}
