/*
 * Sets the shared map variable GR_SWT_Format to 2.0, then syncs it. The sibling procedures write
 * 1.0 and 0.0 to the same field.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleWorldTime12FormatProcedure {
	public static void execute(LevelAccessor world) {
		RuleControlModVariables.MapVariables.get(world).GR_SWT_Format = 2.0;
		RuleControlModVariables.MapVariables.get(world).syncData(world);
	}
}
