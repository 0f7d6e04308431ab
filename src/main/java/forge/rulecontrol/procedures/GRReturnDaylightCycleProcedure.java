package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnDaylightCycleProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored daylight cycle flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_doDaylightCycle) {
			return true;
		}
		return false;
	}
}
