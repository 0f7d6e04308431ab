/*
 * Turns five built-in boolean game rules back on and tells the player in chat, provided at least
 * one was off.
 */
package forge.rulecontrol.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultTechnicalP1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All five targets are true, so the condition only asks whether any rule reads false; if
		// all read true, the method ends without writing or messaging.
		if (!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46140_)) || !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46150_)) || !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46131_))
				|| !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46137_)) || !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46153_))) {
			// Each write goes through the Level and passes its m_7654_() value, which is why every
			// one sits behind a check that world is a Level.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46140_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46150_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46131_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46137_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46153_).m_46246_(true, _level.m_7654_());
			if ((entity instanceof Player _plr) && !_plr.f_19853_.m_5776_()) {
				_plr.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §91 §6of §aTechnical Rules §6restored to default values!"), (false));
			}
		}
	}
}
