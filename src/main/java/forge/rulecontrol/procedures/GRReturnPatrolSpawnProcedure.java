/*
 * Returns the world's stored GR_doPatrolSpawning flag, reading the shared map variables again on
 * each call.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnPatrolSpawnProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_doPatrolSpawning) {
			return true;
		}
		return false;
	}
}
