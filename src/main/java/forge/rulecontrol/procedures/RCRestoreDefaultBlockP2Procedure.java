/*
 * Restores four RuleControlModGameRules values to fixed targets and notifies the player in chat.
 * The reset runs only when some rule is off its target, and then all four are written together.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCRestoreDefaultBlockP2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// DISABLETNT and TNTEXPLODES must be false and the two growth rules true; for example,
		// TNTEXPLODES set true on its own is enough to trigger the full reset.
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLETNT)) || (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TNTEXPLODES))
				|| !(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALCROPGROWTH)) || !(world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SAPLINGGROWTH))) {
			// Writes happen only when world is a Level, so any other accessor gets no rule changes
			// from this block.
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.DISABLETNT).m_46246_(false, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.TNTEXPLODES).m_46246_(false, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.NATURALCROPGROWTH).m_46246_(true, _level.m_7654_());
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(RuleControlModGameRules.SAPLINGGROWTH).m_46246_(true, _level.m_7654_());
			if ((entity instanceof Player _plr) && !_plr.f_19853_.m_5776_()) {
				_plr.m_5661_(Component.m_237113_("§e[§cRC§e] §6Page §92 §6of §aBlock Rules §6restored to default values!"), (false));
			}
		}
	}
}
