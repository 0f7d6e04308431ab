/*
 * Formats the world's random tick speed as a whole-number string with no fraction digits or
 * grouping separators.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnRandomTickSpeedProcedure {
	public static String execute(LevelAccessor world) {
		return (new DecimalFormat("##")).format(RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed);
	}
}
