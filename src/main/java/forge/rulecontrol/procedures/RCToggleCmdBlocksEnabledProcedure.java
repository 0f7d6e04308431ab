/*
 * Flips the mod rule COMMANDBLOCKSENABLED from RuleControlModGameRules: a false reading is written
 * as true, a true reading as false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleCmdBlocksEnabledProcedure {
	public static void execute(LevelAccessor world) {
		// The else-if branch covers every true reading, so each call makes exactly one write,
		// provided the world is a Level; otherwise nothing changes.
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.COMMANDBLOCKSENABLED)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.COMMANDBLOCKSENABLED).m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.COMMANDBLOCKSENABLED)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.COMMANDBLOCKSENABLED).m_46246_(false, _level.m_7654_());
		}
	}
}
