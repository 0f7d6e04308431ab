/*
 * Returns true only when the world's spawn radius is exactly 10; the two-character check excludes
 * 10, so those two checks never both hold.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnSpawnRadiusDefaultProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_spawnRadius == 10.0D) {
			return true;
		}
		return false;
	}
}
