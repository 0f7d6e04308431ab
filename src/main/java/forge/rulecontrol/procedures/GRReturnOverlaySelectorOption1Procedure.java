/*
 * Returns true only when coordinates are shown and world time is hidden; with both flags off, none
 * of the three selector options is true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnOverlaySelectorOption1Procedure {
	public static boolean execute(LevelAccessor world) {
		if (!RuleControlModVariables.MapVariables.get(world).GR_showWorldTime && RuleControlModVariables.MapVariables.get(world).GR_showCoordinates) {
			return true;
		}
		return false;
	}
}
