/*
 * Returns true when the world's sleep percentage is 100 or more, which needs at least three
 * digits.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnSleepPercentage3CharProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage >= 100.0D) {
			return true;
		}
		return false;
	}
}
