/*
 * Joins the world's GR_SWT_Placeholder and DaySection values with " - " between them, reading both
 * from the shared map variables.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.world.level.LevelAccessor;

public class GRReturnShowWorldTimeProcedure {
	public static String execute(LevelAccessor world) {
		return RuleControlModVariables.MapVariables.get(world).GR_SWT_Placeholder + " - " + RuleControlModVariables.MapVariables.get(world).DaySection;
	}
}
