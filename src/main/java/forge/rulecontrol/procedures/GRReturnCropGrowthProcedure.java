package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnCropGrowthProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored crop growth flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth) {
			return true;
		}
		return false;
	}
}
