/*
 * True when GR_randomTickSpeed is at least 1000000000 or at most -100000000, which for a whole
 * number means ten or more characters written out, minus sign included.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTickSpeed10CharProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed >= 1000000000D
				|| RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed <= -100000000D) {
			return true;
		} else {
			return false;
		}
	}
}
