package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnForgiveDeadPlayersProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored forgive dead players flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_forgiveDeadPlayers) {
			return true;
		}
		return false;
	}
}
