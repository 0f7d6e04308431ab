/*
 * True when GR_randomTickSpeed is at least 1000 or at most -100; for example 999 gives false,
 * while -100, four characters wide, gives true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTickSpeed4CharProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed >= 1000
				|| RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed <= -100) {
			return true;
		} else {
			return false;
		}
	}
}
