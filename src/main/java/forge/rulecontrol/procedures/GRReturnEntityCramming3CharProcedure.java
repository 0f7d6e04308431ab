/*
 * True once the stored max entity cramming value needs three or more characters, e.g. 100 or -10
 * (sign plus two digits).
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityCramming3CharProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming >= 100.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming <= -10.0D)) {
			return true;
		}
		return false;
	}
}
