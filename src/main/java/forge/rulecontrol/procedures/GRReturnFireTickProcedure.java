package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnFireTickProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored fire tick flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_doFireTick) {
			return true;
		}
		return false;
	}
}
