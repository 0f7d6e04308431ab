/*
 * Inverts the vanilla boolean game rule GameRules.f_46142_ for the given world: it reads the rule
 * from the accessor and writes the flipped value through the Level's rules.
 */
package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleShowDeathMsgProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46142_)) {
			// A false reading becomes true here; the else branch handles the true case.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46142_)
						.m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46142_) && world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46142_)
					.m_46246_(false, _level.m_7654_());
	}
}
