/*
 * Sets the shared map variable GR_SWT_Format to 0.0, then syncs it. The 24 and 12 variants write
 * 1.0 and 2.0 instead.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class RCToggleWorldTimeTickFormatProcedure {
	public static void execute(LevelAccessor world) {
		// The assignment comes before syncData, so the sync is called after the new value is
		// stored.
		RuleControlModVariables.MapVariables.get(world).GR_SWT_Format = 0.0;
		RuleControlModVariables.MapVariables.get(world).syncData(world);
	}
}
