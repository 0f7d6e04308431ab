/*
 * Runs button presses from the second technical-rules page on the server. A message is four ints,
 * the button number and an x, y, z position, written by buffer and read by the buffer constructor.
 * handler queues handleButtonAction for the sender, which after the position check runs one
 * procedure per number. These are rule toggles, paging to the first or third page, two procedures
 * that receive the menu's guistate map, or the page's restore procedure.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCInsertEntityCrammingProcedure;
import forge.rulecontrol.procedures.RCInsertTickSpeedProcedure;
import forge.rulecontrol.procedures.RCOpenCentreProcedure;
import forge.rulecontrol.procedures.RCOpenMenuProcedure;
import forge.rulecontrol.procedures.RCRestoreDefaultTechnicalP2Procedure;
import forge.rulecontrol.procedures.RCToggleGameruleProcedure;
import forge.rulecontrol.procedures.RCToggleSpecChunksProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP1Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP2Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP3Menu;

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
public class RuleControlTechnicalRulesP2ButtonMessage {
	/**
	 * Fields are final: a message is built once, either for sending or from the buffer, and never
	 * changed.
	 */
	private final int buttonID, x, y, z;

	public RuleControlTechnicalRulesP2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlTechnicalRulesP2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes 16 bytes; for example, button 7 at (5, 64, 5) becomes 7, 5, 64, 5, the order the
	 * reading constructor expects.
	 */
	public static void buffer(RuleControlTechnicalRulesP2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlTechnicalRulesP2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * IDs 0 to 8 are each tested against a distinct value, so a press runs at most one procedure;
	 * other IDs are ignored.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		// Static map shared with the second page's menu; buttons 6 and 7 pass it to the tick-speed
		// and entity-cramming procedures.
		HashMap guistate = RuleControlTechnicalRulesP2Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46154_); // disableRaids
		}
		if (buttonID == 1) {
			RCOpenCentreProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46148_); // disableElytraMovementCheck
		}
		if (buttonID == 3) {
			RCToggleSpecChunksProcedure.execute(world);
		}
		// Button 4 goes forward to page three and button 5 back to page one.
		if (buttonID == 4) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlTechnicalRulesP3", RuleControlTechnicalRulesP3Menu::new);
		}
		if (buttonID == 5) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlTechnicalRulesP1", RuleControlTechnicalRulesP1Menu::new);
		}
		if (buttonID == 6) {
			RCInsertTickSpeedProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 7) {
			RCInsertEntityCrammingProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 8) {
			RCRestoreDefaultTechnicalP2Procedure.execute(world, entity);
		}
	}

	/**
	 * Registers this message's encoder, decoder and handler at common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlTechnicalRulesP2ButtonMessage.class, RuleControlTechnicalRulesP2ButtonMessage::buffer, RuleControlTechnicalRulesP2ButtonMessage::new, RuleControlTechnicalRulesP2ButtonMessage::handler);
	}
}
