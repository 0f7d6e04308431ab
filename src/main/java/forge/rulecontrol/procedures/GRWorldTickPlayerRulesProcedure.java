/*
 * Copies the level's player-related boolean rules into matching fields of
 * RuleControlModVariables.MapVariables, using nine GameRules keys and three
 * RuleControlModGameRules keys. The tick handler passes each qualifying level to execute. Its
 * blocks compare each rule with its field and, only on a mismatch, overwrite the field and call
 * syncData. It has the same shape as the mob-rule handler, but the two subscribe separately and
 * their field sets do not overlap. Each therefore runs its own pass on the same tick, in no order
 * fixed by this code.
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
 * Mirrors the world's player-related game rules into the mod's map variables once per server level tick,
 * so the stored copy follows every change made to those rules.
 */
@Mod.EventBusSubscriber
public class GRWorldTickPlayerRulesProcedure {
	/**
	 * Called for every level in both tick phases; the guard filters this down to one pass per
	 * level per tick.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only END and levels whose m_5776_() is false pass. Without the phase check the
		// comparisons would double each tick, though syncs would still follow changes only.
		if (event.phase == TickEvent.Phase.END && !event.level.m_5776_()) {
			execute(event, event.level);
		}
	}

	/**
	 * Public overload for callers without an event; it passes null, which has no effect because
	 * the event is never read.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * When the first condition of a block fails, its rule is read a second time, and
	 * MapVariables.get(world) is looked up anew on every access. Changes are found only by
	 * comparing each rule with its stored field, not through any notice from the rule itself.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Example: with GR_doImmediateRespawn false and f_46156_ turned on, the first branch sets
		// the field true and syncs once. A later pass finds the two equal and does nothing until
		// the rule changes again.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46156_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn) {
			RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46156_)
				&& RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn) {
			RuleControlModVariables.MapVariables.get(world).GR_doImmediateRespawn = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46151_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting) {
			RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46151_)
				&& RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting) {
			RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Only a mismatch writes. If the field were set and synced on every tick regardless, each
		// tick would send one sync per rule even when nothing had changed.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_keepInventory) {
			RuleControlModVariables.MapVariables.get(world).GR_keepInventory = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_)
				&& RuleControlModVariables.MapVariables.get(world).GR_keepInventory) {
			RuleControlModVariables.MapVariables.get(world).GR_keepInventory = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46139_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration) {
			RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46139_)
				&& RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration) {
			RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46142_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages) {
			RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46142_)
				&& RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages) {
			RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46121_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_drowningDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_drowningDamage = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46121_)
				&& RuleControlModVariables.MapVariables.get(world).GR_drowningDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_drowningDamage = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46122_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_fallDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_fallDamage = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46122_)
				&& RuleControlModVariables.MapVariables.get(world).GR_fallDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_fallDamage = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46123_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_fireDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_fireDamage = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46123_)
				&& RuleControlModVariables.MapVariables.get(world).GR_fireDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_fireDamage = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// Custom rules use the same read. A new one needs its own field and block, otherwise its
		// stored copy never changes.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEHUNGER)
				&& !RuleControlModVariables.MapVariables.get(world).GR_disableHunger) {
			RuleControlModVariables.MapVariables.get(world).GR_disableHunger = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEHUNGER)
				&& RuleControlModVariables.MapVariables.get(world).GR_disableHunger) {
			RuleControlModVariables.MapVariables.get(world).GR_disableHunger = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// If several rules flip at once, for example DISABLEHUNGER and ENABLEPVP, this pass calls
		// syncData twice, once per field, in block order.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLEPVP)
				&& !RuleControlModVariables.MapVariables.get(world).GR_enablePvp) {
			RuleControlModVariables.MapVariables.get(world).GR_enablePvp = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLEPVP)
				&& RuleControlModVariables.MapVariables.get(world).GR_enablePvp) {
			RuleControlModVariables.MapVariables.get(world).GR_enablePvp = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DOCRITICALSTRIKES)
				&& !RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes) {
			RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DOCRITICALSTRIKES)
				&& RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes) {
			RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// f_151485_ is checked last, after the custom rules; its position only affects the order
		// of sync calls on a tick where several rules change.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_151485_)
				&& !RuleControlModVariables.MapVariables.get(world).GR_freezeDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_freezeDamage = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_151485_)
				&& RuleControlModVariables.MapVariables.get(world).GR_freezeDamage) {
			RuleControlModVariables.MapVariables.get(world).GR_freezeDamage = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
