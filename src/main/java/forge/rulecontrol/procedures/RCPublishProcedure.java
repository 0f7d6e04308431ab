/*
 * Removes the world's menu password: clears the stored password and lock flag, syncs the map
 * variables, tells the player and logs it, then reopens the unlocked main menu.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlModVariables;
import forge.rulecontrol.world.inventory.RuleControlMainMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCPublishProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		RuleControlModVariables.MapVariables.get(world).RC_Password = "";
		RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword = false;
		// Synced only after both fields change, so a single sync carries the cleared password and
		// the cleared lock together.
		RuleControlModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ") + ("\u00A76" + "Password " + ("\u00A7a" + "successfully " + "\u00A76") + "removed!"))), false);
		RuleControlMod.LOGGER.info("[RC] Player " + entity + " removed the password!");
		// Reopens the plain main menu rather than the alternate one, since the lock is now off.
		RCOpenMenuProcedure.execute(world, x, y, z, entity, "RuleControlMain", RuleControlMainMenu::new);
	}
}
