/*
 * Sends a Player a colored chat confirmation that all game rules were restored to their defaults,
 * and logs the same event with the entity.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RCRestoreDefaultAllDetailedConfirmationMessageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("\u00a7e" + "[" + "\u00a7c" + "RC" + "\u00a7e" + "]" + " " + "\u00a76"
					+ "Fully restored" + " " + "\u00a7a" + "All Gamerules" + " " + "\u00a76" + "to their default values!"), false);
		// The log line is written for any non-null entity, including one for which the chat
		// message above is skipped.
		RuleControlMod.LOGGER.info("[RC]" + " " + "Player" + " " + entity + " " + "restored all gamerules to their default values!");
	}
}
