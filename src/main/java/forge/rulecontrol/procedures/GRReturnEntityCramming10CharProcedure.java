/*
 * True once the stored max entity cramming value needs ten or more characters, e.g. 1000000000 or
 * -100000000 (sign plus nine digits).
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityCramming10CharProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming >= 1.0E9D) || (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming <= -1.0E8D)) {
			return true;
		}
		return false;
	}
}
