/*
 * True when GR_showWorldTime is set and GR_SWT_Format is 0 or negative, so any format value below
 * 1 selects this one.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnWorldTimeTickFormatProcedure {

	public static boolean execute(LevelAccessor world) {
		if (RuleControlModVariables.MapVariables.get(world).GR_showWorldTime == true
				&& RuleControlModVariables.MapVariables.get(world).GR_SWT_Format <= 0) {
			return true;
		} else {
			return false;
		}
	}
}
