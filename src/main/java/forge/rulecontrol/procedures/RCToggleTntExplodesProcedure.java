/*
 * Toggles the mod's TNTEXPLODES rule. When it switches the rule on for a Level, it also forces
 * DISABLETNT to false. Switching TNTEXPLODES off leaves DISABLETNT as it was.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleTntExplodesProcedure {
	public static void execute(LevelAccessor world) {
		// For example, TNTEXPLODES false and DISABLETNT true become TNTEXPLODES true and
		// DISABLETNT false after one call on a Level.
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TNTEXPLODES)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.TNTEXPLODES).m_46246_(true, _level.m_7654_());
			// Turning explosions on also clears the disable-TNT rule
			if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLETNT) && world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DISABLETNT).m_46246_(false, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TNTEXPLODES) && world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.TNTEXPLODES).m_46246_(false, _level.m_7654_());
	}
}
