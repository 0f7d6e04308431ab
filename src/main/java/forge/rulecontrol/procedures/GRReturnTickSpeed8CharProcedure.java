/*
 * True when GR_randomTickSpeed is at least 10000000 or at most -1000000, so only whole numbers
 * written with eight or more characters, sign included, pass.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTickSpeed8CharProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed >= 10000000
				|| RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed <= -1000000) {
			return true;
		} else {
			return false;
		}
	}
}
