package forge.rulecontrol.procedures;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCToggleGameruleProcedure {
	// Inverts the given boolean rule; for the rules that have no toggle of their own.
	public static void execute(LevelAccessor world, GameRules.Key<GameRules.BooleanValue> rule) {
		if (!world.m_6106_().m_5470_().m_46207_(rule)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(rule).m_46246_(true, _level.m_7654_());
		} else if (world.m_6106_().m_5470_().m_46207_(rule)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(rule).m_46246_(false, _level.m_7654_());
		}
	}
}
