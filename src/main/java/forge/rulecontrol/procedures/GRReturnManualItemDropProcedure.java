package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnManualItemDropProcedure {
	public static boolean execute(LevelAccessor world) {
		// Returns the stored manual item drop flag; true only when that map variable is set.
		if (RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop) {
			return true;
		}
		return false;
	}
}
