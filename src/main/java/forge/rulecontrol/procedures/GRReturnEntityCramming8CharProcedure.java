/*
 * True once the stored max entity cramming value needs eight or more characters, e.g. 10000000 or
 * -1000000 (sign plus seven digits).
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityCramming8CharProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming >= 1.0E7D) || (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming <= -1000000.0D)) {
			return true;
		}
		return false;
	}
}
