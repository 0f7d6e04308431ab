/*
 * True once the stored max entity cramming value needs seven or more characters, e.g. 1000000 or
 * -100000 (sign plus six digits).
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityCramming7CharProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming >= 1000000.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming <= -100000.0D)) {
			return true;
		}
		return false;
	}
}
