/*
 * Resets five built-in game rules to fixed booleans and reports the reset to the player. The check
 * runs first, and the writes and message follow only when some rule is off target.
 */
package forge.rulecontrol.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultMobP1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// f_46127_ is the one rule whose target is false, so it triggers the reset when true; the
		// other four trigger it when false.
		if (!(world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_)) || !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46135_)) || !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_))
				|| (world.m_6106_().m_5470_().m_46207_(GameRules.f_46127_)) || !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46126_))) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46135_).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(true, _level.m_7654_());
			// Matching the check above, f_46127_ is written false while the other rules are
			// written true.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46127_).m_46246_(false, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46126_).m_46246_(true, _level.m_7654_());
			if ((entity instanceof Player _plr) && !_plr.f_19853_.m_5776_()) {
				_plr.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §91 §6of §aMob Rules §6restored to default values!"), (false));
			}
		}
	}
}
