/*
 * Flips the mod rule DISABLEZOMBIESIEGES from RuleControlModGameRules, the same rule the page 3
 * reset sets back to false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDisableZombieSiegesProcedure {
	public static void execute(LevelAccessor world) {
		// A false reading is written as true and a true reading as false; nothing changes unless
		// the world is a Level, so calling twice restores the start.
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEZOMBIESIEGES)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DISABLEZOMBIESIEGES).m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEZOMBIESIEGES)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DISABLEZOMBIESIEGES).m_46246_(false, _level.m_7654_());
		}
	}
}
