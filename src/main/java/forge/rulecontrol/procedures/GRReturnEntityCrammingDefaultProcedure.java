package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityCrammingDefaultProcedure {
	public static boolean execute(LevelAccessor world) {
		// Exact double comparison; only the value 24 itself counts as the default.
		if (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming == 24.0D) {
			return true;
		}
		return false;
	}
}
