/*
 * True when GR_randomTickSpeed is at least 100000000 or at most -10000000; each such value also
 * satisfies the eight-character check and those below it.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTickSpeed9CharProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed >= 100000000
				|| RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed <= -10000000) {
			return true;
		} else {
			return false;
		}
	}
}
