/*
 * Sets four built-in rules to true and DISABLEHUNGER to false, then messages the player, but only
 * when at least one of them was off target.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultPlayerP2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// DISABLEHUNGER is the only rule tested without negation, since its target is false; a
		// true reading of it, or a false reading of any other rule, triggers the reset.
		if (!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46142_)) || !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46121_)) || !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46122_))
				|| !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46123_)) || (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEHUNGER))) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46142_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46121_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46122_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46123_).m_46246_(true, _level.m_7654_());
			// Writing false here keeps this step consistent with the condition, so a second call
			// right after finds nothing to change.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DISABLEHUNGER).m_46246_(false, _level.m_7654_());
			if ((entity instanceof Player _plr) && !_plr.f_19853_.m_5776_()) {
				_plr.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §92 §6of §aPlayer Rules §6restored to default values!"), (false));
			}
		}
	}
}
