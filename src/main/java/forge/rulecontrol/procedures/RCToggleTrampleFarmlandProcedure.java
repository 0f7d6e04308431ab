/*
 * Toggles the mod's TRAMPLEFARMLAND boolean rule. A false value becomes true and a true value
 * becomes false, and the write happens only when the accessor is a Level.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleTrampleFarmlandProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TRAMPLEFARMLAND)) {
			// Reaching this branch means the rule read false. A non-Level world skips the write
			// and does not fall through to the else.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.TRAMPLEFARMLAND).m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TRAMPLEFARMLAND) && world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.TRAMPLEFARMLAND).m_46246_(false, _level.m_7654_());
	}
}
