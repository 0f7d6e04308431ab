/*
 * Reports the stored GR_doTileDrops flag, which the block-rule tick procedure keeps copied from
 * its game rule.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnTileDropsProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_doTileDrops == true) {
			return true;
		} else {
			return false;
		}
	}
}
