/*
 * True once the stored max entity cramming value needs six or more characters, e.g. 100000 or
 * -10000 (sign plus five digits).
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityCramming6CharProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming >= 100000.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming <= -10000.0D)) {
			return true;
		}
		return false;
	}
}
