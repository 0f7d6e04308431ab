/*
 * Reports whether the stored GR_enableTaming flag is set, reading it fresh from the world's map
 * variables on every call.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTamingProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_enableTaming == true) {
			return true;
		} else {
			return false;
		}
	}
}
