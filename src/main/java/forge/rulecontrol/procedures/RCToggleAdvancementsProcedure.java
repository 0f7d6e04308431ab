/*
 * Flips the vanilla boolean rule f_46153_: a false reading is written as true and a true reading
 * as false, so two calls restore the start.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleAdvancementsProcedure {
	public static void execute(LevelAccessor world) {
		// Only one branch writes per call, and nothing changes when the world is not a Level.
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46153_)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46153_).m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46153_)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46153_).m_46246_(false, _level.m_7654_());
		}
	}
}
