/*
 * Flips vanilla game rule f_46127_ for the given world. It reads the current boolean and writes
 * the opposite through the Level's rules, passing m_7654_ along.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleUniversalAngerProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46127_)) {
			// A non-Level accessor makes no write here, and the else branch is not tried either.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46127_)
						.m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46127_) && world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46127_)
					.m_46246_(false, _level.m_7654_());
	}
}
