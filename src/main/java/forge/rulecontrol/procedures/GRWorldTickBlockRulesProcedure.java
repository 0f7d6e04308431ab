/*
 * Copies game rule values into the mod's stored world variables, where procedures such as the
 * Return checks read them. On each END-phase level tick where m_5776_ is false, it compares eight
 * game rules with their matching GR_ fields: two from GameRules and six from
 * RuleControlModGameRules. A field is overwritten only when it differs from its rule, and syncData
 * is then called for it, so a tick with nothing changed writes and sends nothing. The game rule is
 * always the source, so a field changed elsewhere is reset to the rule's value the next time this
 * check runs.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus and runs every server level tick, so each sync below costs work on
 * every tick.
 */
@Mod.EventBusSubscriber
public class GRWorldTickBlockRulesProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase with m_5776_ false reaches the sync, so the START phase never
		// triggers a second pass in the same tick.
		if (event.phase == TickEvent.Phase.END && !event.level.m_5776_()) {
			execute(event, event.level);
		}
	}

	/**
	 * Lets other code run the same sync directly; the body never reads the event argument, so
	 * passing null changes nothing.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Each rule uses an if/else-if pair: the first branch sets the field true when the rule is
		// on and the field is not, the second clears it in the opposite case, and when both
		// already agree neither branch runs.
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46136_) == true)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_doTileDrops == true)) {
			RuleControlModVariables.MapVariables.get(world).GR_doTileDrops = true;
			// syncData is called right after the write, once for each rule whose field changed, so
			// several changed rules in one tick mean several calls.
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46136_) == false)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_doTileDrops == false)) {
			RuleControlModVariables.MapVariables.get(world).GR_doTileDrops = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// f_46138_ from GameRules is mirrored into GR_commandBlockOutput by the same pair of
		// tests.
		if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46138_) == true)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput == true)) {
			RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((world.m_6106_().m_5470_().m_46207_(GameRules.f_46138_) == false)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput == false)) {
			RuleControlModVariables.MapVariables.get(world).GR_commandBlockOutput = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TNTEXPLODES) == true)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_tntExplodes == true)) {
			RuleControlModVariables.MapVariables.get(world).GR_tntExplodes = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TNTEXPLODES) == false)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_tntExplodes == false)) {
			// Example: turning TNTEXPLODES off while GR_tntExplodes is true fails the first test
			// and matches this one, so the field is cleared and synced once; on the next tick both
			// tests fail.
			RuleControlModVariables.MapVariables.get(world).GR_tntExplodes = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// DISABLETNT is mirrored into the field GR_dissableTnt, so any reader of this rule's
		// stored state must use that field name.
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLETNT) == true)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_dissableTnt == true)) {
			RuleControlModVariables.MapVariables.get(world).GR_dissableTnt = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLETNT) == false)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_dissableTnt == false)) {
			RuleControlModVariables.MapVariables.get(world).GR_dissableTnt = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.COMMANDBLOCKSENABLED) == true)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled == true)) {
			RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.COMMANDBLOCKSENABLED) == false)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled == false)) {
			RuleControlModVariables.MapVariables.get(world).GR_commandBlocksEnabled = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TRAMPLEFARMLAND) == true)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland == true)) {
			RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TRAMPLEFARMLAND) == false)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland == false)) {
			RuleControlModVariables.MapVariables.get(world).GR_trampleFarmland = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		// NATURALCROPGROWTH and SAPLINGGROWTH follow the same pattern; each rule is checked on its
		// own, so their order does not affect the result.
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALCROPGROWTH) == true)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth == true)) {
			RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.NATURALCROPGROWTH) == false)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth == false)) {
			RuleControlModVariables.MapVariables.get(world).GR_naturalCropGrowth = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
		if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SAPLINGGROWTH) == true)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth == true)) {
			RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		} else if ((world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SAPLINGGROWTH) == false)
				&& !(RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth == false)) {
			RuleControlModVariables.MapVariables.get(world).GR_saplingGrowth = false;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
