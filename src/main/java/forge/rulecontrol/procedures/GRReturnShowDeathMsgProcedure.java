/*
 * Returns the world's stored GR_showDeathMessages flag, reading the shared map variables again on
 * each call.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnShowDeathMsgProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_showDeathMessages) {
			return true;
		}
		return false;
	}
}
