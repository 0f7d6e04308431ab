/*
 * True only when GR_randomTickSpeed is at most -1000000000, a negative whole number written with
 * eleven or more characters, sign included.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTickSpeed11CharProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed <= -1000000000D) {
			return true;
		} else {
			return false;
		}
	}
}
