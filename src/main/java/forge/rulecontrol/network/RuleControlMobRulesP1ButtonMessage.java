/*
 * Carries a button press from the first mob-rules page to the receiving side as four ints: a
 * button ID and a block position. That side then turns it into a game-rule toggle or a screen
 * switch. The buffer constructor and buffer() must handle the ints in the same order. handler()
 * defers the work to the main thread, and handleButtonAction() checks the position before choosing
 * an action by ID. registerMessage() hands encoder, decoder and handler to the mod during common
 * setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenCentreProcedure;
import forge.rulecontrol.procedures.RCOpenMenuProcedure;
import forge.rulecontrol.procedures.RCRestoreDefaultMobP1Procedure;
import forge.rulecontrol.procedures.RCToggleGameruleProcedure;
import forge.rulecontrol.procedures.RCToggleUniversalAngerProcedure;
import forge.rulecontrol.world.inventory.RuleControlMobRulesP1Menu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesP2Menu;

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
public class RuleControlMobRulesP1ButtonMessage {
	/**
	 * Each message is sixteen bytes of payload: buttonID, x, y and z, each a four-byte int.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in exactly the order buffer() writes, so swapping two reads would mix the ID with a
	 * coordinate.
	 */
	public RuleControlMobRulesP1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlMobRulesP1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlMobRulesP1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The sender is read inside the queued task, so the action runs on the main thread for the
	 * player who sent the packet. The packet is marked handled straight away, before that task has
	 * run.
	 */
	public static void handler(RuleControlMobRulesP1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * Each ID matches at most one branch, and an ID outside 0 to 7 passes the position check and
	 * then does nothing. For example, buttonID 5 at (10, 64, -3) opens the second page at that
	 * position. Buttons 0, 2, 3 and 6 toggle one game rule each.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = RuleControlMobRulesP1Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46134_); // doMobSpawning
		}
		if (buttonID == 1) {
			RCOpenCentreProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46135_); // doMobLoot
		}
		if (buttonID == 3) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46132_); // mobGriefing
		}
		if (buttonID == 4) {
			RCToggleUniversalAngerProcedure.execute(world);
		}
		if (buttonID == 5) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlMobRulesP2", RuleControlMobRulesP2Menu::new);
		}
		if (buttonID == 6) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46126_); // forgiveDeadPlayers
		}
		if (buttonID == 7) {
			RCRestoreDefaultMobP1Procedure.execute(world, entity);
		}
	}

	/**
	 * Runs at common setup on the mod bus, giving the mod's registration helper this class's
	 * encoder, decoder and handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlMobRulesP1ButtonMessage.class, RuleControlMobRulesP1ButtonMessage::buffer, RuleControlMobRulesP1ButtonMessage::new, RuleControlMobRulesP1ButtonMessage::handler);
	}
}
