/*
 * True when GR_showWorldTime is set and GR_SWT_Format is exactly 1; when the display flag is off
 * it returns false whatever the format is.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnWorldTime24FormatProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_showWorldTime == true
				&& RuleControlModVariables.MapVariables.get(world).GR_SWT_Format == 1) {
			return true;
		} else {
			return false;
		}
	}
}
