/*
 * Flips vanilla game rule f_46146_ between true and false on each call. The write goes through the
 * Level and passes its m_7654_ value along with the new setting.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleSpecChunksProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46146_)) {
			// Two calls in a row on a Level bring the rule back to where it started: off, on, off.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46146_)
						.m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46146_) && world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46146_)
					.m_46246_(false, _level.m_7654_());
	}
}
