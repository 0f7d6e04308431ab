/*
 * Returns true only when both world time and coordinates are shown, which makes it exclusive with
 * the other two selector options.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnOverlaySelectorOption3Procedure {
	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_showWorldTime && RuleControlModVariables.MapVariables.get(world).GR_showCoordinates) {
			return true;
		}
		return false;
	}
}
