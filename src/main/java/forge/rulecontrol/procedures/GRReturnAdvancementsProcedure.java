package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnAdvancementsProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored advancement announcement flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_announceAdvancements) {
			return true;
		}
		return false;
	}
}
