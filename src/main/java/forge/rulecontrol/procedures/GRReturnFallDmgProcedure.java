package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnFallDmgProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored fall damage flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_fallDamage) {
			return true;
		}
		return false;
	}
}
