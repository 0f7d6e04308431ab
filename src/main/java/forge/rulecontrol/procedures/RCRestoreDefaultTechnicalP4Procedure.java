/*
 * Resets three vanilla rules, f_46144_ and f_46141_ to true and f_46145_ to false, and messages
 * the calling player, only when at least one is off that value.
 */
package forge.rulecontrol.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultTechnicalP4Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If f_46145_ alone is true, this test passes and the two rules already at true are
		// written again along with it; a null entity returned earlier with nothing changed.
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46144_) || !world.m_6106_().m_5470_().m_46207_(GameRules.f_46141_) || world.m_6106_().m_5470_().m_46207_(GameRules.f_46145_)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46144_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46141_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46145_).m_46246_(false, _level.m_7654_());
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §94 §6of §aTechnical Rules §6restored to default values!"), false);
		}
	}
}
