/*
 * Resets five vanilla game rules to fixed values and tells the calling player, but only when at
 * least one of them is off its value: f_46154_ and f_46148_ false, f_46146_ true, f_46143_ 3 and
 * f_46149_ 24.
 */
package forge.rulecontrol.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultTechnicalP2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any rule is read or written, even though only the
		// message uses the entity.
		if (entity == null)
			return;
		// With f_46143_ at 5 and the others matching, this test passes and all five rules are
		// written again; when all five match, nothing is written and no message is sent.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46154_) || world.m_6106_().m_5470_().m_46207_(GameRules.f_46148_) || !world.m_6106_().m_5470_().m_46207_(GameRules.f_46146_)
				|| world.m_6106_().m_5470_().m_46215_(GameRules.f_46143_) != 3 || world.m_6106_().m_5470_().m_46215_(GameRules.f_46149_) != 24) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46154_).m_46246_(false, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46148_).m_46246_(false, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46146_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_(3, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46149_).m_151489_(24, _level.m_7654_());
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §92 §6of §aTechnical Rules §6restored to default values!"), false);
		}
	}
}
