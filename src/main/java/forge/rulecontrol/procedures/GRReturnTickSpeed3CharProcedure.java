/*
 * True when GR_randomTickSpeed is at least 100 or at most -10, so a whole number needs three or
 * more characters; 99 gives false and -10 gives true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTickSpeed3CharProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed >= 100
				|| RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed <= -10) {
			return true;
		} else {
			return false;
		}
	}
}
