/*
 * Reports whether the world's sleep percentage is above 9 and at most 99, which is the two-digit
 * range.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnSleepPercentage2CharProcedure {
	public static boolean execute(LevelAccessor world) {
		// Example: 9 returns false, 10 and 99 return true, 100 returns false, and 9.5 also returns
		// true.
		if ((RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage > 9.0D) && (RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage <= 99.0D)
				&& (RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage != 100.0D)) {
			return true;
		}
		return false;
	}
}
