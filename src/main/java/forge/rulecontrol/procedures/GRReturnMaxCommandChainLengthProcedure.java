/*
 * Formats the world's maximum command chain length as a whole-number string with no grouping
 * separators.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnMaxCommandChainLengthProcedure {
	public static String execute(LevelAccessor world) {
		// The "##" pattern allows no fraction digits, so 65536.0 becomes "65536" and fractions are
		// rounded away.
		return (new DecimalFormat("##")).format(RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength);
	}
}
