package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnDrownDmgProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored drowning damage flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_drowningDamage) {
			return true;
		}
		return false;
	}
}
