/*
 * True once the stored max entity cramming value needs five or more characters, e.g. 10000 or
 * -1000 (sign plus four digits).
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityCramming5CharProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming >= 10000.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming <= -1000.0D)) {
			return true;
		}
		return false;
	}
}
