/*
 * True when GR_showWorldTime is set and GR_SWT_Format is 2 or higher; the 24-hour check takes 1,
 * and the tick check takes 0 or below.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnWorldTime12FormatProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_showWorldTime == true
				&& RuleControlModVariables.MapVariables.get(world).GR_SWT_Format >= 2) {
			return true;
		} else {
			return false;
		}
	}
}
