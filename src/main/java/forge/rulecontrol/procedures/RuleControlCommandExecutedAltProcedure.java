/*
 * Chooses the password menu for the entity: while the lock flag is set it opens the
 * RuleControlInsertEncryptionKey menu, otherwise the RuleControlEncode menu, with the flag read
 * from the map variables when this runs.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;
import forge.rulecontrol.world.inventory.RuleControlEncodeMenu;
import forge.rulecontrol.world.inventory.RuleControlInsertEncryptionKeyMenu;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RuleControlCommandExecutedAltProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword) {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlInsertEncryptionKey", RuleControlInsertEncryptionKeyMenu::new);
		} else {
			RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlEncode", RuleControlEncodeMenu::new);
		}
	}
}
