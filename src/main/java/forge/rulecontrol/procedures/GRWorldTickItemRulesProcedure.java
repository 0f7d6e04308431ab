/*
 * Keeps two stored world variables in step with the mod's item game rules, in the same way as the
 * block-rule procedure. MANUALITEMDROP is copied into GR_manualItemDrop, and NATURALITEMDESPAWN
 * into GR_itemDespawn. Each field is written, and syncData called, only when it differs from its
 * rule.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GRWorldTickItemRulesProcedure {
	/**
	 * Registered on the Forge event bus; it runs every server level tick, only in the END phase, like the
	 * block rules.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END && !event.level.m_5776_()) {
			execute(event, event.level);
		}
	}

	/**
	 * Public entry for running the same sync outside the tick; the body ignores the null event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// When the rule and the field already agree, neither branch runs, so a tick with no change
		// does no write and no sync.
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.MANUALITEMDROP) == true)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop == true)) {
			RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.MANUALITEMDROP) == false)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop == false)) {
			RuleControlModVariables.MapVariables.get(world).GR_manualItemDrop = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// The stored name differs from the rule's name: NATURALITEMDESPAWN is copied into
		// GR_itemDespawn.
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALITEMDESPAWN) == true)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_itemDespawn == true)) {
			RuleControlModVariables.MapVariables.get(world).GR_itemDespawn = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALITEMDESPAWN) == false)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_itemDespawn == false)) {
			RuleControlModVariables.MapVariables.get(world).GR_itemDespawn = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
