/*
 * Toggles vanilla game rule f_46150_: a false reading becomes true and a true reading becomes
 * false. Only a Level world can be written.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleWeatherProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46150_)) {
			// The negated check comes first, so one call performs at most one write and never
			// flips the rule twice.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46150_)
						.m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46150_) && world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46150_)
					.m_46246_(false, _level.m_7654_());
	}
}
