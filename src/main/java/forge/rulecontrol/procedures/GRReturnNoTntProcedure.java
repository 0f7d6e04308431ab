/*
 * Returns the world's stored GR_dissableTnt flag, reading the shared map variables again on each
 * call.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnNoTntProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_dissableTnt) {
			return true;
		}
		return false;
	}
}
