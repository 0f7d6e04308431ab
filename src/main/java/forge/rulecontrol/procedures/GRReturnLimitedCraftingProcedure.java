package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnLimitedCraftingProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored limited crafting flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_doLimitedCrafting) {
			return true;
		}
		return false;
	}
}
