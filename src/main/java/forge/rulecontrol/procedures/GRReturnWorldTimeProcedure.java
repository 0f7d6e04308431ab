/*
 * Reports the GR_showWorldTime flag by itself, the shared condition that each of the three format
 * checks also requires.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnWorldTimeProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_showWorldTime == true) {
			return true;
		} else {
			return false;
		}
	}
}
