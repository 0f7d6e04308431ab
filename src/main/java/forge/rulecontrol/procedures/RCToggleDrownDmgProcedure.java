/*
 * Flips the vanilla boolean rule f_46121_: a false reading becomes true and a true reading becomes
 * false.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleDrownDmgProcedure {
	public static void execute(LevelAccessor world) {
		// One write happens per call, and only when the world is a Level; otherwise the rule is
		// left unchanged.
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46121_)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46121_).m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46121_)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46121_).m_46246_(false, _level.m_7654_());
		}
	}
}
