/*
 * Server-side dispatch for the second block rules page. The message carries a button id and x, y,
 * z as four ints, decoded in the same order buffer writes them. handler queues handleButtonAction
 * on the server thread with the sender. Ids 0 and 2 flip game rules through the generic toggle,
 * ids 5 and 6 use their own procedures, id 3 restores this page's defaults and id 4 returns to
 * page 1. Any other id is ignored.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.procedures.RCOpenCentreProcedure;
import forge.rulecontrol.procedures.RCOpenMenuProcedure;
import forge.rulecontrol.procedures.RCRestoreDefaultBlockP2Procedure;
import forge.rulecontrol.procedures.RCToggleCropGrowthProcedure;
import forge.rulecontrol.procedures.RCToggleGameruleProcedure;
import forge.rulecontrol.procedures.RCToggleTntExplodesProcedure;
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
public class RuleControlBlockRulesP2ButtonMessage {
	/**
	 * The wire order is buttonID, x, y, z.
	 */
	private final int buttonID, x, y, z;

	public RuleControlBlockRulesP2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlBlockRulesP2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlBlockRulesP2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlBlockRulesP2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender is the server player, whose level is used for the position check and the
			// rules.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet is marked handled before the queued work runs.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = RuleControlBlockRulesP2Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			// Runs the same DISABLETNT toggle as id 5 on the non-paged block rules screen.
			RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.DISABLETNT);
		}
		if (buttonID == 1) {
			RCOpenCentreProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			// Sapling growth goes through the generic toggle, while crop growth at id 6 has its
			// own procedure.
			RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.SAPLINGGROWTH);
		}
		if (buttonID == 3) {
			// Restores only this page's defaults; page 1 has its own restore procedure.
			RCRestoreDefaultBlockP2Procedure.execute(world, entity);
		}
		if (buttonID == 4) {
			// Returns to page 1 with the same x, y, z. Page 1's id 7 leads here.
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlBlockRulesP1", RuleControlBlockRulesP1Menu::new);
		}
		if (buttonID == 5) {
			RCToggleTntExplodesProcedure.execute(world);
		}
		if (buttonID == 6) {
			RCToggleCropGrowthProcedure.execute(world);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Like every message class, this one takes the next discriminator in setup order.
		RuleControlMod.addNetworkMessage(RuleControlBlockRulesP2ButtonMessage.class, RuleControlBlockRulesP2ButtonMessage::buffer, RuleControlBlockRulesP2ButtonMessage::new, RuleControlBlockRulesP2ButtonMessage::handler);
	}
}
