package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnDoCriticalStrikeProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored critical strike flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_doCriticalStrikes) {
			return true;
		}
		return false;
	}
}
