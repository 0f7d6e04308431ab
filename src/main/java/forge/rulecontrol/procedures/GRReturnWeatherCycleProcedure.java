/*
 * Reports whether the stored GR_doWeatherCycle flag is set, reading it from the given world's map
 * variables on each call.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnWeatherCycleProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_doWeatherCycle == true) {
			return true;
		} else {
			return false;
		}
	}
}
