package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnCmdBlocksEnabledProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored command blocks enabled flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled) {
			return true;
		}
		return false;
	}
}
