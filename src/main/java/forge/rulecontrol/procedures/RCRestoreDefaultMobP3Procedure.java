/*
 * Switches the CREEPERFIREWORK rule off and confirms it in chat, doing nothing when the rule is
 * already off.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultMobP3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only one rule is checked here, so the message appears only when that rule was true
		// before the call.
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.CREEPERFIREWORK))) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.CREEPERFIREWORK).m_46246_(false, _level.m_7654_());
			if ((entity instanceof Player _plr) && !_plr.f_19853_.m_5776_()) {
				_plr.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §93 §6of §aMob Rules §6restored to default values!"), (false));
			}
		}
	}
}
