package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnSpawnRadius2CharProcedure {
	public static boolean execute(LevelAccessor world) {
		// True for two-character values such as 11 or -1. Exactly 10 is excluded because the
		// default check reports it separately.
		if (((RuleControlModVariables.MapVariables.get(world).GR_spawnRadius >= 10.0D) || (RuleControlModVariables.MapVariables.get(world).GR_spawnRadius <= -1.0D))
				&& (RuleControlModVariables.MapVariables.get(world).GR_spawnRadius != 10.0D)) {
			return true;
		}
		return false;
	}
}
