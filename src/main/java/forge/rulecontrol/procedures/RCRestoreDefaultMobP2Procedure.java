/*
 * Restores three built-in rules and two RuleControlModGameRules values to their targets and sends
 * a chat confirmation. Every rule is checked, and one mismatch is enough for all five to be
 * rewritten in one pass.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultMobP2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// SLOWBABYZOMBIE must be false and the rest true; with only SLOWBABYZOMBIE on, the last
		// test alone triggers the reset.
		if (!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46155_)) || !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46124_)) || !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46125_))
				|| !(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TAMING)) || (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SLOWBABYZOMBIE))) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46155_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46124_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46125_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.TAMING).m_46246_(true, _level.m_7654_());
			// This is the only write that uses false, mirroring the un-negated test for
			// SLOWBABYZOMBIE in the condition.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.SLOWBABYZOMBIE).m_46246_(false, _level.m_7654_());
			// A non-player entity gets no message, though the rule writes above still happen.
			if ((entity instanceof Player _plr) && !_plr.f_19853_.m_5776_()) {
				_plr.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §92 §6of §aMob Rules §6restored to default values!"), (false));
			}
		}
	}
}
