/*
 * Inverts vanilla game rule f_46125_ on each call. It reads the boolean from the accessor and
 * writes its opposite only when the world is a Level.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleTradersProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46125_)) {
			// Off turns on here; the else-if covers on turning off, so one call never does both.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46125_).m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46125_) && world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46125_).m_46246_(false, _level.m_7654_());
	}
}
