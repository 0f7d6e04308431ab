/*
 * Turns two item rules from RuleControlModGameRules back on and confirms it in chat, but only if
 * at least one of them is currently off.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultItemP1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both targets are true, so either rule reading false starts the reset; both are then set
		// true even if one already was.
		if (!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.MANUALITEMDROP)) || !(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALITEMDESPAWN))) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.MANUALITEMDROP).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.NATURALITEMDESPAWN).m_46246_(true, _level.m_7654_());
			// Only a player entity gets the notice.
			if ((entity instanceof Player _plr) && !_plr.f_19853_.m_5776_()) {
				_plr.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §91 §6of §aItem Rules §6restored to default values!"), (false));
			}
		}
	}
}
