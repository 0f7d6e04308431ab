/*
 * True once the stored max entity cramming value needs nine or more characters, e.g. 100000000 or
 * -10000000 (sign plus eight digits).
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityCramming9CharProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming >= 1.0E8D) || (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming <= -1.0E7D)) {
			return true;
		}
		return false;
	}
}
