/*
 * Reports whether the stored GR_universalAnger flag is set, reading it from the given world's map
 * variables on each call.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnUniversalAngerProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_universalAnger == true) {
			return true;
		} else {
			return false;
		}
	}
}
