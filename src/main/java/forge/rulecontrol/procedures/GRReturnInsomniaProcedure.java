package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnInsomniaProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored insomnia flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_doInsomnia) {
			return true;
		}
		return false;
	}
}
