/*
 * Opens the main rule menu for the entity: the alternate main menu while the password lock flag is
 * set, and the plain main menu otherwise, with the flag read from the map variables each time it
 * runs.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;
import forge.rulecontrol.world.inventory.RuleControlAlternateMainMenu;
import forge.rulecontrol.world.inventory.RuleControlMainMenu;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RCOpenCentreProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlAlternateMain", RuleControlAlternateMainMenu::new);
		} else {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlMain", RuleControlMainMenu::new);
		}
	}
}
