package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnLogAdminCmdsProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored admin command logging flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_logAdminCommands) {
			return true;
		}
		return false;
	}
}
