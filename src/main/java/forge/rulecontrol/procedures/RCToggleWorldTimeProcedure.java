/*
 * Toggles the mod's SHOWWORLDTIME boolean rule. The value is read through the accessor and the
 * opposite is written back only when the world is a Level.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleWorldTimeProcedure {
	public static void execute(LevelAccessor world) {
		// Example: a rule reading false becomes true on the first call and false again on the next
		// call.
		if (!world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWWORLDTIME)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.SHOWWORLDTIME).m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWWORLDTIME) && world instanceof Level _level)
			_level.m_46469_().m_46170_(RuleControlModGameRules.SHOWWORLDTIME).m_46246_(false, _level.m_7654_());
	}
}
