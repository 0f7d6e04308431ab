/*
 * On every level tick end, this turns the clock value GR_SWT_WorldTime, kept in the shared map
 * variables, into a named DaySection. Ticks 0–999 and 23000–23999 are Sunrise, 1000–5999 Morning,
 * 6000–11499 Noon, 11500–11999 Afternoon, 12000–12999 Sunset, 13000–17999 Night and 18000–22999
 * Midnight.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables.MapVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GameruleWorldTimeDaySectionTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so this runs once per level per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Each branch also requires the stored label to differ, so DaySection is written and
		// synced only when the time crosses a boundary. For example, going from 5999 to 6000 the
		// Noon branch fires once, and later ticks in 6000–11499 match no branch and do nothing. A
		// value below 0, or 24000 and up, matches no range and leaves the label as it was.
		if (MapVariables.get(world).GR_SWT_WorldTime >= 0 && MapVariables.get(world).GR_SWT_WorldTime < 1000 && !(MapVariables.get(world).DaySection).equals("Sunrise")) {
			MapVariables.get(world).DaySection = "Sunrise";
			MapVariables.get(world).syncData(world);
		} else if (MapVariables.get(world).GR_SWT_WorldTime >= 1000 && MapVariables.get(world).GR_SWT_WorldTime < 6000 && !(MapVariables.get(world).DaySection).equals("Morning")) {
			MapVariables.get(world).DaySection = "Morning";
			MapVariables.get(world).syncData(world);
		} else if (MapVariables.get(world).GR_SWT_WorldTime >= 6000 && MapVariables.get(world).GR_SWT_WorldTime < 11500 && !(MapVariables.get(world).DaySection).equals("Noon")) {
			MapVariables.get(world).DaySection = "Noon";
			MapVariables.get(world).syncData(world);
		} else if (MapVariables.get(world).GR_SWT_WorldTime >= 11500 && MapVariables.get(world).GR_SWT_WorldTime < 12000 && !(MapVariables.get(world).DaySection).equals("Afternoon")) {
			MapVariables.get(world).DaySection = "Afternoon";
			MapVariables.get(world).syncData(world);
		} else if (MapVariables.get(world).GR_SWT_WorldTime >= 12000 && MapVariables.get(world).GR_SWT_WorldTime < 13000 && !(MapVariables.get(world).DaySection).equals("Sunset")) {
			MapVariables.get(world).DaySection = "Sunset";
			MapVariables.get(world).syncData(world);
		} else if (MapVariables.get(world).GR_SWT_WorldTime >= 13000 && MapVariables.get(world).GR_SWT_WorldTime < 18000 && !(MapVariables.get(world).DaySection).equals("Night")) {
			MapVariables.get(world).DaySection = "Night";
			MapVariables.get(world).syncData(world);
		} else if (MapVariables.get(world).GR_SWT_WorldTime >= 18000 && MapVariables.get(world).GR_SWT_WorldTime < 23000 && !(MapVariables.get(world).DaySection).equals("Midnight")) {
			MapVariables.get(world).DaySection = "Midnight";
			MapVariables.get(world).syncData(world);
		} else if (MapVariables.get(world).GR_SWT_WorldTime >= 23000 && MapVariables.get(world).GR_SWT_WorldTime < 24000 && !(MapVariables.get(world).DaySection).equals("Sunrise")) {
			MapVariables.get(world).DaySection = "Sunrise";
			MapVariables.get(world).syncData(world);
		}
	}
}
