/*
 * Formats the world's sleep percentage as a whole-number string; the "##" pattern drops fraction
 * digits by rounding.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnSleepPercentageProcedure {
	public static String execute(LevelAccessor world) {
		return (new DecimalFormat("##")).format(RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage);
	}
}
