/*
 * Reports the stored GR_tntExplodes flag, which the block-rule tick procedure copies from the
 * TNTEXPLODES game rule.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTntExplodesProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_tntExplodes == true) {
			return true;
		} else {
			return false;
		}
	}
}
