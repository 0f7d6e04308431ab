/*
 * Returns the world's stored GR_itemDespawn flag, reading the shared map variables again on each
 * call.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnNaturalItemDespawnProcedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_itemDespawn) {
			return true;
		}
		return false;
	}
}
