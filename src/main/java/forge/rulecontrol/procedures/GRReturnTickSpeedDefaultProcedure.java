/*
 * True only when GR_randomTickSpeed is exactly 3, a value for which every character-count check
 * above returns false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTickSpeedDefaultProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed == 3) {
			return true;
		} else {
			return false;
		}
	}
}
