/*
 * True when GR_randomTickSpeed is at least 10000 or at most -1000, meaning five or more
 * characters; 9999 and -999 both give false.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTickSpeed5CharProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed >= 10000
				|| RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed <= -1000) {
			return true;
		} else {
			return false;
		}
	}
}
