/*
 * Flips the mod rule DIMENSIONTRAVEL from RuleControlModGameRules, the same rule the page 3 reset
 * sets back to true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDimensionTravelProcedure {
	public static void execute(LevelAccessor world) {
		// A false reading is written as true and a true reading as false; a world that is not a
		// Level gets no write, so the rule stays as it was.
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DIMENSIONTRAVEL)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DIMENSIONTRAVEL).m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DIMENSIONTRAVEL)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DIMENSIONTRAVEL).m_46246_(false, _level.m_7654_());
		}
	}
}
