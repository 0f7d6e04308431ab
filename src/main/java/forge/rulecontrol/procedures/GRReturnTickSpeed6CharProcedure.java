/*
 * True when GR_randomTickSpeed is at least 100000 or at most -10000; every value that passes here
 * also passes the five-character check.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

//6+ Character limits

public class GRReturnTickSpeed6CharProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed >= 100000
				|| RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed <= -10000) {
			return true;
		} else {
			return false;
		}
	}
}
