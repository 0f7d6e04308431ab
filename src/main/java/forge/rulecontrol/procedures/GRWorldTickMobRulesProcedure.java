/*
 * Keeps one boolean field per rule in RuleControlModVariables.MapVariables in step with the
 * level's rule values, for eight GameRules keys and three RuleControlModGameRules keys. The tick
 * handler filters events and hands the level to execute. execute walks the rules in a fixed order,
 * with one compare-and-copy block per rule. A stored field is written, and syncData called, only
 * when the field differs from its rule, so an unchanged world costs reads but no syncs.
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
 * Mirrors the world's mob-related game rules into the mod's map variables once per server level tick, so
 * the stored copy follows every change made to those rules.
 */
@Mod.EventBusSubscriber
public class GRWorldTickMobRulesProcedure {
	/**
	 * Receives a LevelTickEvent for every level in both tick phases; the guard below picks which
	 * of those calls do any work.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase passes, so the pass runs once per level per tick rather than twice,
		// and levels where m_5776_() is true are skipped entirely.
		if (event.phase == TickEvent.Phase.END && !event.level.m_5776_()) {
			// The event is passed along, but execute never reads it.
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same pass and gives the same result
	 * as a tick would.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Results depend only on world. Every block follows the same two branches: if the rule is true
	 * and the field false, the field is set true; if the rule is false and the field true, it is
	 * set false; matching values leave both untouched.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Example: a command turns f_46135_ off while GR_doMobLoot is still true. On the next tick
		// the first branch fails, the else-if matches, the field becomes false and one sync goes
		// out. On later ticks both are false and neither branch runs.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46135_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doMobLoot) {
			RuleControlModVariables.MapVariables.get(world).GR_doMobLoot = true;
			// syncData is called inside each changed block rather than once at the end, so two
			// rules changed in the same tick produce two sync calls, one after each field update.
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46135_)
				&& RuleControlModVariables.MapVariables.get(world).GR_doMobLoot) {
			RuleControlModVariables.MapVariables.get(world).GR_doMobLoot = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Blocks are independent: a change found here neither skips nor triggers any other block.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_mobGriefing) {
			RuleControlModVariables.MapVariables.get(world).GR_mobGriefing = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)
				&& RuleControlModVariables.MapVariables.get(world).GR_mobGriefing) {
			RuleControlModVariables.MapVariables.get(world).GR_mobGriefing = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46126_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers) {
			RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46126_)
				&& RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers) {
			RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46127_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_universalAnger) {
			RuleControlModVariables.MapVariables.get(world).GR_universalAnger = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46127_)
				&& RuleControlModVariables.MapVariables.get(world).GR_universalAnger) {
			RuleControlModVariables.MapVariables.get(world).GR_universalAnger = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning) {
			RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_)
				&& RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning) {
			RuleControlModVariables.MapVariables.get(world).GR_doMobSpawning = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46155_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doInsomnia) {
			RuleControlModVariables.MapVariables.get(world).GR_doInsomnia = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46155_)
				&& RuleControlModVariables.MapVariables.get(world).GR_doInsomnia) {
			RuleControlModVariables.MapVariables.get(world).GR_doInsomnia = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46124_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning) {
			RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46124_)
				&& RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning) {
			RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46125_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning) {
			RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46125_)
				&& RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning) {
			RuleControlModVariables.MapVariables.get(world).GR_doTraderSpawning = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The rules from RuleControlModGameRules are read through the same m_46207_ call as the
		// GameRules keys and are mirrored the same way. A new rule needs its own field and block
		// here, or its field is never updated.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TAMING)
				&& !RuleControlModVariables.MapVariables.get(world).GR_enableTaming) {
			RuleControlModVariables.MapVariables.get(world).GR_enableTaming = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TAMING)
				&& RuleControlModVariables.MapVariables.get(world).GR_enableTaming) {
			RuleControlModVariables.MapVariables.get(world).GR_enableTaming = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SLOWBABYZOMBIE)
				&& !RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie) {
			RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SLOWBABYZOMBIE)
				&& RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie) {
			RuleControlModVariables.MapVariables.get(world).GR_slowBabyZombie = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The order of blocks is fixed, so when several rules change together their syncs go out
		// in block order, ending here if GR_creeperFirework changed.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.CREEPERFIREWORK)
				&& !RuleControlModVariables.MapVariables.get(world).GR_creeperFirework) {
			RuleControlModVariables.MapVariables.get(world).GR_creeperFirework = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.CREEPERFIREWORK)
				&& RuleControlModVariables.MapVariables.get(world).GR_creeperFirework) {
			RuleControlModVariables.MapVariables.get(world).GR_creeperFirework = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
