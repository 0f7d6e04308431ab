/*
 * When SHOWWORLDTIME is on, this derives a clock from the level's time at each level tick end and
 * stores every part in the shared map variables, calling syncData after each write. The time is
 * reduced to 0–23999 ticks and split into 1000-tick hours and a minute count. The hours are
 * shifted so that tick 0 reads 06:00 and tagged AM or PM, and all parts are finally joined into
 * GR_SWT_Placeholder in the layout chosen by GR_SWT_Format. The hour fields hold raw tick hours
 * until the shift, so the steps must run in this order.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables.MapVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GameruleWorldTimeUpdateTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWWORLDTIME)) {
			// The remainder keeps the value inside one 24000-tick day, the range the DaySection
			// procedure sorts into named sections.
			MapVariables.get(world).GR_SWT_WorldTime = world.m_8044_() % 24000L;
			MapVariables.get(world).syncData(world);
			if (MapVariables.get(world).GR_SWT_WorldTime >= 1000) {
				MapVariables.get(world).GR_SWT_24_Hours = Math.floor(MapVariables.get(world).GR_SWT_WorldTime / 1000);
				MapVariables.get(world).syncData(world);
			} else if (MapVariables.get(world).GR_SWT_WorldTime < 1000) {
				MapVariables.get(world).GR_SWT_24_Hours = 0;
				MapVariables.get(world).syncData(world);
			}
			// The raw 12-hour value is 0–11: below 12000 it is the tick hour itself, and from
			// 12000 on it is the tick hour mod 12, e.g. 13500 gives 13, which gives 1.
			if (MapVariables.get(world).GR_SWT_WorldTime >= 1000 && MapVariables.get(world).GR_SWT_WorldTime < 12000) {
				MapVariables.get(world).GR_SWT_12_Hours = Math.floor(MapVariables.get(world).GR_SWT_WorldTime / 1000);
				MapVariables.get(world).syncData(world);
			} else if (MapVariables.get(world).GR_SWT_WorldTime >= 1000 && MapVariables.get(world).GR_SWT_WorldTime >= 12000) {
				MapVariables.get(world).GR_SWT_12_Hours = Math.floor(MapVariables.get(world).GR_SWT_WorldTime / 1000) % 12;
				MapVariables.get(world).syncData(world);
			} else if (MapVariables.get(world).GR_SWT_WorldTime < 1000) {
				MapVariables.get(world).GR_SWT_12_Hours = 0;
				MapVariables.get(world).syncData(world);
			}
			// Math.round returns a long, so the division by 10 truncates, and the 1000 ticks of an
			// hour map to 0–59 minutes: e.g. 500 ticks gives 300, then 30, and 999 ticks gives
			// 599, then 59.
			MapVariables.get(world).GR_SWT_Minutes = Math.ceil(Math.round(MapVariables.get(world).GR_SWT_WorldTime % 1000 / 1.666666666666667) / 10);
			MapVariables.get(world).syncData(world);
			// Six hours are added with a wrap at 24, so raw 0 reads 6 and raw 18 reads 0; e.g.
			// tick 13500 gives raw 13, which becomes 19.
			MapVariables.get(world).GR_SWT_24_Hours = MapVariables.get(world).GR_SWT_24_Hours >= 0 && MapVariables.get(world).GR_SWT_24_Hours < 18 ? MapVariables.get(world).GR_SWT_24_Hours + 6 : MapVariables.get(world).GR_SWT_24_Hours + 6 - 24;
			MapVariables.get(world).syncData(world);
			MapVariables.get(world).GR_SWT_12_Hours = MapVariables.get(world).GR_SWT_12_Hours >= 0 && MapVariables.get(world).GR_SWT_12_Hours <= 6 ? MapVariables.get(world).GR_SWT_12_Hours + 6 : MapVariables.get(world).GR_SWT_12_Hours + 6 - 12;
			MapVariables.get(world).syncData(world);
			// The shifted 24-hour value decides AM or PM, so tick 13500 (hour 19) is PM while tick
			// 18000 (hour 0) is AM.
			if (MapVariables.get(world).GR_SWT_24_Hours >= 0 && MapVariables.get(world).GR_SWT_24_Hours <= 11 || MapVariables.get(world).GR_SWT_24_Hours == 24) {
				MapVariables.get(world).GR_SWT_12_Daysection = "AM";
				MapVariables.get(world).syncData(world);
			} else if (MapVariables.get(world).GR_SWT_24_Hours >= 12 && MapVariables.get(world).GR_SWT_24_Hours <= 23) {
				MapVariables.get(world).GR_SWT_12_Daysection = "PM";
				MapVariables.get(world).syncData(world);
			}
			// Format 0 or below prints the raw tick count, format 1 a zero-padded 24-hour HH:MM,
			// and format 2 or above a 12-hour HH:MM with AM or PM; tick 13500 gives "13500",
			// "19:30" or "07:30 PM".
			if (MapVariables.get(world).GR_SWT_Format <= 0) {
				MapVariables.get(world).GR_SWT_Placeholder = "" + new java.text.DecimalFormat("##").format(MapVariables.get(world).GR_SWT_WorldTime);
				MapVariables.get(world).syncData(world);
			} else if (MapVariables.get(world).GR_SWT_Format == 1) {
				MapVariables.get(world).GR_SWT_Placeholder = ((MapVariables.get(world).GR_SWT_24_Hours < 10 ? "0" : "") + new java.text.DecimalFormat("##").format(MapVariables.get(world).GR_SWT_24_Hours) + ":" + (MapVariables.get(world).GR_SWT_Minutes < 10 ? "0" : "") + new java.text.DecimalFormat("##").format(MapVariables.get(world).GR_SWT_Minutes));
				MapVariables.get(world).syncData(world);
			} else if (MapVariables.get(world).GR_SWT_Format >= 2) {
				// The hour here is 1..12: raw 0..6 gives 6..12 and raw 7..11 gives 1..5, e.g. raw 6
				// prints "12:..", never "00:..".
				MapVariables.get(world).GR_SWT_Placeholder = ((MapVariables.get(world).GR_SWT_12_Hours < 10 ? "0" : "") + new java.text.DecimalFormat("##").format(MapVariables.get(world).GR_SWT_12_Hours) + ":" + (MapVariables.get(world).GR_SWT_Minutes < 10 ? "0" : "") + new java.text.DecimalFormat("##").format(MapVariables.get(world).GR_SWT_Minutes) + " " + MapVariables.get(world).GR_SWT_12_Daysection);
				MapVariables.get(world).syncData(world);
			}
		}
	}
}
