package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityDropsProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored entity drops flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_doEntityDrops) {
			return true;
		}
		return false;
	}
}
