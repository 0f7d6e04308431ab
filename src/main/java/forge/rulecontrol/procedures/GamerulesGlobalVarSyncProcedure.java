/*
 * At each level tick end, this reads five integer game rules from the level's rule set and stores
 * each one in a matching GR_ field of the shared map variables, calling syncData after every
 * single write.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables.MapVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Copies five vanilla integer game rules into the mod's map variables every server level tick, so the
 * values are always at most one tick out of date.
 */
@Mod.EventBusSubscriber
public class GamerulesGlobalVarSyncProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// The END phase check limits this to once per level per tick, and the second check skips
		// any level for which m_5776_() is true.
		if (event.phase == TickEvent.Phase.END && !event.level.m_5776_()) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Each line reads the GameRules key it names, with no conversion in between, so changing a
		// key here changes what the stored field mirrors.
		MapVariables.get(world).GR_spawnRadius = world.m_6106_().m_5470_().m_46215_(GameRules.f_46147_);
		MapVariables.get(world).syncData(world);
		MapVariables.get(world).GR_maxCommandChainLength = world.m_6106_().m_5470_().m_46215_(GameRules.f_46152_);
		MapVariables.get(world).syncData(world);
		MapVariables.get(world).GR_randomTickSpeed = world.m_6106_().m_5470_().m_46215_(GameRules.f_46143_);
		MapVariables.get(world).syncData(world);
		MapVariables.get(world).GR_maxEntityCramming = world.m_6106_().m_5470_().m_46215_(GameRules.f_46149_);
		MapVariables.get(world).syncData(world);
		MapVariables.get(world).GR_sleepPercentage = world.m_6106_().m_5470_().m_46215_(GameRules.f_151486_);
		MapVariables.get(world).syncData(world);
	}
}
