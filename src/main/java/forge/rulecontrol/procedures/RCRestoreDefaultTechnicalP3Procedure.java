/*
 * Resets five of the mod's own rules from RuleControlModGameRules to fixed values and messages the
 * calling player, doing both only when at least one rule differs from its value: SHOWWORLDTIME,
 * SHOWCOORDINATES and DISABLEZOMBIESIEGES false, ENABLECHAT and DIMENSIONTRAVEL true.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultTechnicalP3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The two negated reads are the rules whose target is true; for example, ENABLECHAT turned
		// off with the rest matching makes this test pass and rewrites all five.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWWORLDTIME) || world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWCOORDINATES)
				|| !world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.ENABLECHAT) || !world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DIMENSIONTRAVEL)
				|| world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLEZOMBIESIEGES)) {
			// Each write sits behind its own Level check, so a world that is not a Level has no
			// rule changed.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.SHOWWORLDTIME).m_46246_(false, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.SHOWCOORDINATES).m_46246_(false, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.ENABLECHAT).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DIMENSIONTRAVEL).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DISABLEZOMBIESIEGES).m_46246_(false, _level.m_7654_());
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §93 §6of §aTechnical Rules §6restored to default values!"), false);
		}
	}
}
