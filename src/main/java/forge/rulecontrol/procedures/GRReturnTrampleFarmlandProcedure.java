/*
 * Reports the stored GR_trampleFarmland flag, which the block-rule tick procedure keeps in step
 * with the TRAMPLEFARMLAND game rule.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTrampleFarmlandProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland == true) {
			return true;
		} else {
			return false;
		}
	}
}
