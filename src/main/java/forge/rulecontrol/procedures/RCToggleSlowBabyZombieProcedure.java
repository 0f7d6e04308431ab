/*
 * Toggles the mod's SLOWBABYZOMBIE boolean rule. The value is read before any write, and the
 * if/else-if pair makes at most one write, so a rule just set to true is not reset in the same
 * call.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleSlowBabyZombieProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SLOWBABYZOMBIE)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.SLOWBABYZOMBIE)
						.m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SLOWBABYZOMBIE) && world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.SLOWBABYZOMBIE)
					.m_46246_(false, _level.m_7654_());
	}
}
