package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityCramming2CharProcedure {
	public static boolean execute(LevelAccessor world) {
		// True for two-character values such as 10 or -1. Exactly 24 is excluded because the
		// default check reports it separately.
		if (((RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming >= 10.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming <= -1.0D))
				&& (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming != 24.0D)) {
			return true;
		}
		return false;
	}
}
