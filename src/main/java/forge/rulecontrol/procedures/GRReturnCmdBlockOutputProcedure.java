package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnCmdBlockOutputProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored command block output flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput) {
			return true;
		}
		return false;
	}
}
