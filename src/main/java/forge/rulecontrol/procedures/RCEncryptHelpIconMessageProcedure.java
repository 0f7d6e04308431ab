/*
 * Sends two chat lines tagged [RC], one explaining the password option and one advising a third
 * party permission plugin on servers, then calls m_6915_ on the player.
 */
package forge.rulecontrol.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RCEncryptHelpIconMessageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Messages go out only when m_5776_ on the player's level returns false; a null entity has
		// already returned.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ") + ("\u00A76" + "Enter a password to prohibit anybody not allowed to consult the " + ("\u00A7a" + "Gamerule Control Centre" + "\u00A76") + ". "))), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ")
					+ ("\u00A76" + "When playing on/creating a " + ("\u00A7a" + "server" + "\u00A76") + ", " + "it is advised to use a " + ("\u00A7a" + "third party permission plugin " + "\u00A76")
							+ "for optimal security."))),
					false);
		// m_6915_ runs for any Player, without the level check that gates the messages.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
