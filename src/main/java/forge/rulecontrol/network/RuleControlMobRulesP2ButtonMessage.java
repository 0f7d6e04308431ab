/*
 * Carries a button press from the second mob-rules page to the receiving side as a button ID plus
 * a block position, and runs the matching action there. Encoding and decoding move four ints in
 * one fixed order. handler() queues handleButtonAction() on the main thread with the sending
 * player. handleButtonAction() first checks the position, then chooses between rule toggles,
 * several toggle procedures, a restore-defaults procedure and moves to the first or third page.
 * The message type is registered with the mod when common setup fires.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenCentreProcedure;
import forge.rulecontrol.procedures.RCOpenMenuProcedure;
import forge.rulecontrol.procedures.RCRestoreDefaultMobP2Procedure;
import forge.rulecontrol.procedures.RCToggleGameruleProcedure;
import forge.rulecontrol.procedures.RCToggleSlowBabyZombieProcedure;
import forge.rulecontrol.procedures.RCToggleTamingProcedure;
import forge.rulecontrol.procedures.RCToggleTradersProcedure;
import forge.rulecontrol.world.inventory.RuleControlMobRulesP1Menu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesP2Menu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesP3Menu;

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
public class RuleControlMobRulesP2ButtonMessage {
	/**
	 * Sent as four ints in this order: buttonID, x, y, z.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Must read fields in the same order that buffer() writes them; otherwise the ID and
	 * coordinates swap places.
	 */
	public RuleControlMobRulesP2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlMobRulesP2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlMobRulesP2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The lambda runs later on the main thread, while setPacketHandled is called at once on the
	 * network side.
	 */
	public static void handler(RuleControlMobRulesP2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * IDs 0 to 8 each map to one branch, and any other ID does nothing after the position check.
	 * Buttons 2 and 8 are the page links: 2 reopens the first page and 8 opens the third, both at
	 * the received x, y, z. For example, buttonID 3 toggles the doPatrolSpawning rule in the
	 * sender's level.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = RuleControlMobRulesP2Menu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46155_); // doInsomnia
		}
		if (buttonID == 1) {
			RCOpenCentreProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlMobRulesP1", RuleControlMobRulesP1Menu::new);
		}
		if (buttonID == 3) {
			RCToggleGameruleProcedure.execute(world, GameRules.f_46124_); // doPatrolSpawning
		}
		if (buttonID == 4) {
			RCToggleTradersProcedure.execute(world);
		}
		if (buttonID == 5) {
			RCRestoreDefaultMobP2Procedure.execute(world, entity);
		}
		if (buttonID == 6) {
			RCToggleTamingProcedure.execute(world);
		}
		if (buttonID == 7) {
			RCToggleSlowBabyZombieProcedure.execute(world);
		}
		if (buttonID == 8) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlMobRulesP3", RuleControlMobRulesP3Menu::new);
		}
	}

	/**
	 * Registered at common setup through the same helper the other page messages use.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlMobRulesP2ButtonMessage.class, RuleControlMobRulesP2ButtonMessage::buffer, RuleControlMobRulesP2ButtonMessage::new, RuleControlMobRulesP2ButtonMessage::handler);
	}
}
