/*
 * True when GR_randomTickSpeed is at least 1000000 or at most -100000, so 999999 gives false and
 * -100000, seven characters wide, gives true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTickSpeed7CharProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed >= 1000000
				|| RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed <= -100000) {
			return true;
		} else {
			return false;
		}
	}
}
