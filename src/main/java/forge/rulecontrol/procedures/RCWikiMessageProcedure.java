/*
 * Sends a player three help lines about the rule menu: toggling and applying rules, restoring
 * defaults and opening the menu, and locking it with a password.
 */
package forge.rulecontrol.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RCWikiMessageProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each message repeats the same RC tag prefix and goes out as its own chat line; the
		// section-sign code a turns key words green and code 6 returns the text to gold.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ") + ("\u00A76" + "Pick a category, then press " + ("\u00A7a" + "T" + "\u00A76")
					+ " beside a rule to flip it, or type a number in its field and press the button beside it to apply it."))), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ") + ("\u00A76" + ("\u00A7a" + "Restore" + "\u00A76")
					+ " puts a page's rules back to their defaults. Open the menu with " + ("\u00A7a" + "/rc menu" + "\u00A76") + " or the "
					+ ("\u00A7a" + "Rule Control key" + "\u00A76") + " (Right Ctrl)."))), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ") + ("\u00A76" + "A " + ("\u00A7a" + "password" + "\u00A76")
					+ " can lock the menu, so that only those who know it can change the rules."))), false);
	}
}
