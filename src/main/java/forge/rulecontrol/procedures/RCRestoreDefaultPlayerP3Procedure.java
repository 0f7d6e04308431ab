/*
 * Restores two RuleControlModGameRules booleans, one built-in boolean and one built-in integer
 * rule, and sends a chat confirmation when any of them was changed.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultPlayerP3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The three booleans must be true and f_151486_ must equal 100; with f_151486_ at 50 and
		// the booleans true, all four are rewritten.
		if (!(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLEPVP)) || !(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DOCRITICALSTRIKES))
				|| !(world.m_6106_().m_5470_().m_46207_(GameRules.f_151485_)) || !(world.m_6106_().m_5470_().m_46215_(GameRules.f_151486_) == 100)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.ENABLEPVP).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DOCRITICALSTRIKES).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_151485_).m_46246_(true, _level.m_7654_());
			// This 100 must stay identical to the one in the check, or every call would find a
			// mismatch and rewrite and message again.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_151486_).m_151489_(100, _level.m_7654_());
			if ((entity instanceof Player _plr) && !_plr.f_19853_.m_5776_()) {
				_plr.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §93 §6of §aPlayer Rules §6restored to default values!"), (false));
			}
		}
	}
}
