/*
 * Copies sixteen boolean rules, eleven from GameRules and five from RuleControlModGameRules, into
 * matching GR_ fields of the world's MapVariables on each qualifying level tick. Each rule has its
 * own if/else block. The block reads the rule and compares it with the stored field, and only on a
 * mismatch writes the field and calls syncData, so an unchanged rule costs a read and sends
 * nothing. The blocks share no state besides MapVariables and run independently, so their order
 * does not matter. The tick handler drives the check, and the public execute overload lets other
 * code run the same pass without an event.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Mirrors a fixed set of vanilla and mod game rules into the shared map variables every server level
 * tick, so client-side code can read them without its own access to the server's rule values.
 */
@Mod.EventBusSubscriber
public class GRWorldTickTechnicalRulesProcedure {
	/**
	 * Static so that the Mod.EventBusSubscriber annotation can register it on the Forge event bus
	 * without an instance of the class.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Runs once per server level per tick, after the level has done its own tick work, so a rule
		// changed during that tick is picked up in the same tick.
		if (event.phase == TickEvent.Phase.END && !event.level.m_5776_()) {
			// The same level object serves as the LevelAccessor for both the rule reads and the
			// MapVariables lookups below.
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers without a tick event; it runs the full sixteen-rule comparison once
	 * against the given world, with the same change-only syncing.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Worked case for any block: if the rule reads true while the stored field is false, the field
	 * becomes true and one syncData call goes out; on the next tick both are true, so neither
	 * branch writes and nothing is sent. If many rules flip in one tick, each sends its own sync,
	 * up to sixteen calls.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The if branch handles a rule that is now on and the else branch one that is now off;
		// each side tests the opposite stored value so it only acts on a real change.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46140_)) { // doDaylightCycle
			if (!RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle) {
				RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle = true;
				// Called after the write so the synced data includes the new value; skipping it
				// would leave the change stored here without any sync.
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			// Mirror of the branch above: a field still true while the rule reads false is cleared
			// and synced once.
			if (RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle) {
				RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46150_)) { // doWeatherCycle
			if (!RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle) {
				RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle) {
				RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46131_)) { // doFireTick
			if (!RuleControlModVariables.MapVariables.get(world).GR_doFireTick) {
				RuleControlModVariables.MapVariables.get(world).GR_doFireTick = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_doFireTick) {
				RuleControlModVariables.MapVariables.get(world).GR_doFireTick = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46137_)) { // doEntityDrops
			if (!RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops) {
				RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops) {
				RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46153_)) { // announceAdvancements
			if (!RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements) {
				RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements) {
				RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// disableRaids and the later disable rules are stored as read, so a true field means the
		// feature is disabled rather than enabled.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46154_)) { // disableRaids
			if (!RuleControlModVariables.MapVariables.get(world).GR_disableRaids) {
				RuleControlModVariables.MapVariables.get(world).GR_disableRaids = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_disableRaids) {
				RuleControlModVariables.MapVariables.get(world).GR_disableRaids = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46148_)) { // disableElytraMovementCheck
			if (!RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck) {
				RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck) {
				RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The stored field is only a copy: changing it directly does not change the game rule, and
		// the next tick sets it back to the rule's value and syncs.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46146_)) { // spectatorsGenerateChunks
			if (!RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks) {
				RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks) {
				RuleControlModVariables.MapVariables.get(world).GR_spectatorsGenerateChunks = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46141_)) { // logAdminCommands
			if (!RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands) {
				RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands) {
				RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46144_)) { // sendCommandFeedback
			if (!RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback) {
				RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback) {
				RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46145_)) { // reducedDebugInfo
			if (!RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo) {
				RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo) {
				RuleControlModVariables.MapVariables.get(world).GR_reducedDebugInfo = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// From here on the rules come from RuleControlModGameRules rather than vanilla GameRules,
		// but they are read the same way, through the world's rule set, and mirrored with the same
		// change-only pattern.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWWORLDTIME)) { // showWorldTime
			if (!RuleControlModVariables.MapVariables.get(world).GR_showWorldTime) {
				RuleControlModVariables.MapVariables.get(world).GR_showWorldTime = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_showWorldTime) {
				RuleControlModVariables.MapVariables.get(world).GR_showWorldTime = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// showCoordinates is mirrored here, while GameruleCoordsTickProcedure reads the same rule
		// directly from the world to decide whether to copy player positions.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWCOORDINATES)) { // showCoordinates
			if (!RuleControlModVariables.MapVariables.get(world).GR_showCoordinates) {
				RuleControlModVariables.MapVariables.get(world).GR_showCoordinates = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_showCoordinates) {
				RuleControlModVariables.MapVariables.get(world).GR_showCoordinates = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLECHAT)) { // enableChat
			if (!RuleControlModVariables.MapVariables.get(world).GR_enableChat) {
				RuleControlModVariables.MapVariables.get(world).GR_enableChat = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_enableChat) {
				RuleControlModVariables.MapVariables.get(world).GR_enableChat = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEZOMBIESIEGES)) { // disableZombieSieges
			if (!RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges) {
				RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges) {
				RuleControlModVariables.MapVariables.get(world).GR_disableZombieSieges = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Last of the sixteen blocks; adding a rule means a new block like this plus a matching
		// GR_ field in MapVariables, since nothing here iterates over a list of rules.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DIMENSIONTRAVEL)) { // dimensionTravel
			if (!RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel) {
				RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel = true;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			if (RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel) {
				RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel = false;
				RuleControlModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
