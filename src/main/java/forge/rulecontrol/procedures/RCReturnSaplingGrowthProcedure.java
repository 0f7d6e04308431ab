/*
 * Reports the world's stored GR_saplingGrowth flag from RuleControlModVariables.MapVariables,
 * returning true exactly when that flag is set.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class RCReturnSaplingGrowthProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth) {
			return true;
		}
		return false;
	}
}
