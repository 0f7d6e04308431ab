/*
 * Switches the mod's TAMING rule to the opposite of its current boolean value, so repeated calls
 * on a Level alternate it on and off.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleTamingProcedure {
	public static void execute(LevelAccessor world) {
		// Any LevelAccessor can serve the read; only the write needs the Level pattern match.
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TAMING)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.TAMING).m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TAMING) && world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.TAMING).m_46246_(false, _level.m_7654_());
	}
}
