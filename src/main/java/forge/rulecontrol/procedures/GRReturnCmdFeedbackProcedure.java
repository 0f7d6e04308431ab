package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnCmdFeedbackProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored command feedback flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_sendCommandFeedback) {
			return true;
		}
		return false;
	}
}
