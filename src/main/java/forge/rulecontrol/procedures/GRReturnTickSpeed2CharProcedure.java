/*
 * True when GR_randomTickSpeed is at least 10 or at most -1, so it is two or more characters wide;
 * the default 3 gives false and -5 gives true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTickSpeed2CharProcedure {

	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed >= 10 || RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed <= -1)
				&& RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed != 3) {
			return true;
		} else {
			return false;
		}
	}
}
