/*
 * Resets four boolean built-in rules and one integer rule to fixed targets and confirms the reset
 * in chat when anything changed.
 */
package forge.rulecontrol.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultPlayerP1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Three rules must be false, f_46139_ true and f_46147_ equal to 10; with f_46147_ at 3
		// and the others on target, all five are still rewritten.
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46156_)) || (world.m_6106_().m_5470_().m_46207_(GameRules.f_46151_)) || (world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_))
				|| !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46139_)) || !(world.m_6106_().m_5470_().m_46215_(GameRules.f_46147_) == 10)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46156_).m_46246_(false, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46151_).m_46246_(false, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46133_).m_46246_(false, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46139_).m_46246_(true, _level.m_7654_());
			// The integer rule is written with m_151489_ instead of m_46246_, using the same 10
			// that the check compares against.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46147_).m_151489_(10, _level.m_7654_());
			// The rule writes come before the message, so the notice reports values that are
			// already stored.
			if ((entity instanceof Player _plr) && !_plr.f_19853_.m_5776_()) {
				_plr.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §91 §6of §aPlayer Rules §6restored to default values!"), (false));
			}
		}
	}
}
