/*
 * Handles button presses from the second player-rules page on the server. A message carries four
 * ints, a button number and an x, y, z position, encoded by buffer and decoded by the buffer
 * constructor in that order. handler schedules handleButtonAction on the main thread for the
 * sending player. After the position check it runs one procedure per button number: game-rule
 * toggles, moves to the first or third page, or RCRestoreDefaultPlayerP2Procedure.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.procedures.RCOpenCentreProcedure;
import forge.rulecontrol.procedures.RCOpenMenuProcedure;
import forge.rulecontrol.procedures.RCRestoreDefaultPlayerP2Procedure;
import forge.rulecontrol.procedures.RCToggleDrownDmgProcedure;
import forge.rulecontrol.procedures.RCToggleGameruleProcedure;
import forge.rulecontrol.procedures.RCToggleShowDeathMsgProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesP1Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesP2Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesP3Menu;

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
public class RuleControlPlayerRulesP2ButtonMessage {
	/**
	 * These four ints are the whole payload, so adding a field means changing buffer and both
	 * constructors together.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decodes in buffer's order; the four readInt calls consume 16 bytes.
	 */
	public RuleControlPlayerRulesP2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlPlayerRulesP2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlPlayerRulesP2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * getSender inside the queued task supplies the player that each button procedure acts on, and
	 * its f_19853_ field gives the Level they use.
	 */
	public static void handler(RuleControlPlayerRulesP2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * IDs 0 to 8 each map to one procedure; since the tests are on distinct values, one press runs
	 * at most one, and any other ID leaves the world unchanged.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = RuleControlPlayerRulesP2Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			RCToggleShowDeathMsgProcedure.execute(world);
		}
		if (buttonID == 1) {
			RCOpenCentreProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCToggleDrownDmgProcedure.execute(world);
		}
		if (buttonID == 3) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46122_); // fallDamage
		}
		if (buttonID == 4) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46123_); // fireDamage
		}
		// Buttons 5 and 6 page forward to P3 and back to P1, each passing RCOpenMenuProcedure a
		// menu name and a constructor reference.
		if (buttonID == 5) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlPlayerRulesP3", RuleControlPlayerRulesP3Menu::new);
		}
		if (buttonID == 6) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlPlayerRulesP1", RuleControlPlayerRulesP1Menu::new);
		}
		if (buttonID == 7) {
			RCRestoreDefaultPlayerP2Procedure.execute(world, entity);
		}
		// Button 8 is the only one here that uses a rule from RuleControlModGameRules rather than
		// GameRules, through the same toggle procedure.
		if (buttonID == 8) {
			RCToggleGameruleProcedure.execute(world, RuleControlModGameRules.DISABLEHUNGER);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlPlayerRulesP2ButtonMessage.class, RuleControlPlayerRulesP2ButtonMessage::buffer, RuleControlPlayerRulesP2ButtonMessage::new, RuleControlPlayerRulesP2ButtonMessage::handler);
	}
}
