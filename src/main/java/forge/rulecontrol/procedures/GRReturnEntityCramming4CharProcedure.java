/*
 * True once the stored max entity cramming value needs four or more characters, e.g. 1000 or -100
 * (sign plus three digits).
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityCramming4CharProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming >= 1000.0D) || (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming <= -100.0D)) {
			return true;
		}
		return false;
	}
}
