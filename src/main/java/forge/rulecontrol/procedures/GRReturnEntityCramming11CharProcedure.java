/*
 * True only at -1000000000 or below (sign plus ten digits); no positive value passes this check,
 * however large.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnEntityCramming11CharProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_maxEntityCramming <= -1.0E9D) {
			return true;
		}
		return false;
	}
}
