/*
 * Dispatches button presses from the third technical-rules page on the server. Each message
 * carries a button number and an x, y, z position, serialised as four ints by buffer and read back
 * by the buffer constructor. handler queues handleButtonAction for the sending player. After the
 * position check it runs the procedure for the number: mostly toggles that take only the world,
 * plus paging to pages two and four, opening the centre, and a restore procedure. Its numbers span
 * the widest range of these pages, 0 to 11.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenCentreProcedure;
import forge.rulecontrol.procedures.RCOpenMenuProcedure;
import forge.rulecontrol.procedures.RCRestoreDefaultTechnicalP3Procedure;
import forge.rulecontrol.procedures.RCToggleChatConversationProcedure;
import forge.rulecontrol.procedures.RCToggleDimensionTravelProcedure;
import forge.rulecontrol.procedures.RCToggleDisableZombieSiegesProcedure;
import forge.rulecontrol.procedures.RCToggleShowCoordsProcedure;
import forge.rulecontrol.procedures.RCToggleWorldTime12FormatProcedure;
import forge.rulecontrol.procedures.RCToggleWorldTime24FormatProcedure;
import forge.rulecontrol.procedures.RCToggleWorldTimeProcedure;
import forge.rulecontrol.procedures.RCToggleWorldTimeTickFormatProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP2Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP3Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesP4Menu;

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
public class RuleControlTechnicalRulesP3ButtonMessage {
	/**
	 * buttonID selects the action; x, y, z are only checked and passed on to the centre and menu
	 * procedures.
	 */
	private final int buttonID, x, y, z;

	public RuleControlTechnicalRulesP3ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlTechnicalRulesP3ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlTechnicalRulesP3ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The handler itself only schedules work and flags the packet handled; everything that changes
	 * the world happens inside the queued lambda.
	 */
	public static void handler(RuleControlTechnicalRulesP3ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * Each if is tested in turn with no else, but the IDs are distinct, so one press runs at most
	 * one procedure; for example, 10 runs RCToggleWorldTime12FormatProcedure and nothing else.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = RuleControlTechnicalRulesP3Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			RCToggleWorldTimeProcedure.execute(world);
		}
		if (buttonID == 1) {
			RCOpenCentreProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlTechnicalRulesP2", RuleControlTechnicalRulesP2Menu::new);
		}
		if (buttonID == 3) {
			RCToggleShowCoordsProcedure.execute(world);
		}
		if (buttonID == 4) {
			RCToggleChatConversationProcedure.execute(world);
		}
		if (buttonID == 5) {
			RCRestoreDefaultTechnicalP3Procedure.execute(world, entity);
		}
		if (buttonID == 6) {
			RCToggleDimensionTravelProcedure.execute(world);
		}
		if (buttonID == 7) {
			RCToggleDisableZombieSiegesProcedure.execute(world);
		}
		// Button 8 pages forward to page four and button 2 back to page two, both through
		// RCOpenMenuProcedure.
		if (buttonID == 8) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlTechnicalRulesP4", RuleControlTechnicalRulesP4Menu::new);
		}
		// Buttons 9 to 11 each call a separate format toggle that takes only the world.
		if (buttonID == 9) {
			RCToggleWorldTime24FormatProcedure.execute(world);
		}
		if (buttonID == 10) {
			RCToggleWorldTime12FormatProcedure.execute(world);
		}
		if (buttonID == 11) {
			RCToggleWorldTimeTickFormatProcedure.execute(world);
		}
	}

	/**
	 * Registration with RuleControlMod happens on the mod bus at common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlTechnicalRulesP3ButtonMessage.class, RuleControlTechnicalRulesP3ButtonMessage::buffer, RuleControlTechnicalRulesP3ButtonMessage::new, RuleControlTechnicalRulesP3ButtonMessage::handler);
	}
}
