package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnDimensionTravelProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored dimension travel flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_dimensionTravel) {
			return true;
		}
		return false;
	}
}
