/*
 * Returns the world's stored GR_naturalRegeneration flag, reading the shared map variables again
 * on each call to execute.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnNaturalRegenProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_naturalRegeneration) {
			return true;
		}
		return false;
	}
}
