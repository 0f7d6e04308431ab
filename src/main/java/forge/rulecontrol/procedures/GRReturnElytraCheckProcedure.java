package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnElytraCheckProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored elytra movement check flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_disableElytraMovementCheck) {
			return true;
		}
		return false;
	}
}
