package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnFireDmgProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored fire damage flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_fireDamage) {
			return true;
		}
		return false;
	}
}
