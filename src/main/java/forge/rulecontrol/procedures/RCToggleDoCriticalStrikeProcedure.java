/*
 * Flips the mod rule DOCRITICALSTRIKES from RuleControlModGameRules between true and false, so two
 * calls leave it where it started.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDoCriticalStrikeProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if re-reads the rule but runs exactly when this test found it true, so each
		// call makes one write, and none unless the world is a Level.
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DOCRITICALSTRIKES)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DOCRITICALSTRIKES).m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DOCRITICALSTRIKES)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DOCRITICALSTRIKES).m_46246_(false, _level.m_7654_());
		}
	}
}
