/*
 * Puts five game rules, three built-in and two from RuleControlModGameRules, back to fixed values
 * and confirms this in chat. Each rule is read first, and all five are written and the message
 * sent only if at least one differs from its target. A call when every rule already matches does
 * nothing visible.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultBlockP1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The four boolean rules must be true and f_46152_ must equal 65536; with that rule at
		// 70000 and the rest true, only the integer test fails and all five are rewritten.
		if (!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46136_)) || !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46138_)) || !(world.m_6106_().m_5470_().m_46215_(GameRules.f_46152_) == 65536)
				|| !(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.COMMANDBLOCKSENABLED))
				|| !(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TRAMPLEFARMLAND))) {
			// Each write goes through the Level and passes its m_7654_() value, which is why every
			// write sits behind the pattern check.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46136_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46138_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46152_).m_151489_(65536, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.COMMANDBLOCKSENABLED).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.TRAMPLEFARMLAND).m_46246_(true, _level.m_7654_());
			if ((entity instanceof Player _plr) && !_plr.f_19853_.m_5776_()) {
				_plr.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §91 §6of §aBlock Rules §6restored to default values!"), (false));
			}
		}
	}
}
