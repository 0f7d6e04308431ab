/*
 * Handles button presses from the first block rules page on the server. The message holds a button
 * id and x, y, z as four ints, read back in the same order buffer writes them. handler queues
 * handleButtonAction on the main thread with the sender. Ids 0 to 4 match the non-paged block
 * rules screen, ids 5 and 6 toggle command blocks and farmland trampling, and id 7 moves to page
 * 2. Other ids do nothing.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCInsertMaxCmdChainProcedure;
import forge.rulecontrol.procedures.RCOpenCentreProcedure;
import forge.rulecontrol.procedures.RCOpenMenuProcedure;
import forge.rulecontrol.procedures.RCRestoreDefaultBlockP1Procedure;
import forge.rulecontrol.procedures.RCToggleCmdBlockOutputProcedure;
import forge.rulecontrol.procedures.RCToggleCmdBlocksEnabledProcedure;
import forge.rulecontrol.procedures.RCToggleTileDropsProcedure;
import forge.rulecontrol.procedures.RCToggleTrampleFarmlandProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesP1Menu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesP2Menu;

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
public class RuleControlBlockRulesP1ButtonMessage {
	/**
	 * The wire order is buttonID, x, y, z.
	 */
	private final int buttonID, x, y, z;

	public RuleControlBlockRulesP1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlBlockRulesP1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlBlockRulesP1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlBlockRulesP1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The sender is the server player, whose level decides where the position is checked
			// and the procedures act.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet is flagged handled right away, before the queued lambda runs.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Static map of the page 1 menu. Only the id 3 procedure receives it.
		HashMap guistate = RuleControlBlockRulesP1Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// The branches test distinct ids, so at most one runs per message.
		if (buttonID == 0) {
			RCToggleTileDropsProcedure.execute(world);
		}
		if (buttonID == 1) {
			RCOpenCentreProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCToggleCmdBlockOutputProcedure.execute(world);
		}
		if (buttonID == 3) {
			// Passes the guistate map along with the player and level.
			RCInsertMaxCmdChainProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 4) {
			RCRestoreDefaultBlockP1Procedure.execute(world, entity);
		}
		if (buttonID == 5) {
			// Ids 5 and 6 exist only on this page, not on the non-paged block rules screen.
			RCToggleCmdBlocksEnabledProcedure.execute(world);
		}
		if (buttonID == 6) {
			RCToggleTrampleFarmlandProcedure.execute(world);
		}
		if (buttonID == 7) {
			// Opens page 2 with the same x, y, z, passing the screen name and the menu
			// constructor. Id 4 on page 2 leads back here.
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlBlockRulesP2", RuleControlBlockRulesP2Menu::new);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registering in common setup means this class takes its discriminator in the order setup
		// handlers run.
		RuleControlMod.addNetworkMessage(RuleControlBlockRulesP1ButtonMessage.class, RuleControlBlockRulesP1ButtonMessage::buffer, RuleControlBlockRulesP1ButtonMessage::new, RuleControlBlockRulesP1ButtonMessage::handler);
	}
}
