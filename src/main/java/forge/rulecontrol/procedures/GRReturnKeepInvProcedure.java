package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnKeepInvProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored keep inventory flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_keepInventory) {
			return true;
		}
		return false;
	}
}
