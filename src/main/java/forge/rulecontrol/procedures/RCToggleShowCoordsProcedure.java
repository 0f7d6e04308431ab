/*
 * Flips the mod's SHOWCOORDINATES boolean rule. The current value is read through the accessor,
 * and the opposite value is written back only when the world is a Level.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleShowCoordsProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWCOORDINATES)) {
			// With a non-Level accessor neither branch writes anything, so the rule keeps its old
			// value.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.SHOWCOORDINATES)
						.m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWCOORDINATES) && world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.SHOWCOORDINATES)
					.m_46246_(false, _level.m_7654_());
	}
}
