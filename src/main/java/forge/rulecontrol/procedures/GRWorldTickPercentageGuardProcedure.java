/*
 * Clamps the integer rule f_151486_ after commands that come from an entity, deferring the check
 * through RuleControlMod.queueServerWork so that it reads the value after the command has had time
 * to apply.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Fires before every command issued by an entity and, 5 ticks later, pulls playersSleepingPercentage
 * back into the range 0 to 100 whenever it falls outside.
 */
@Mod.EventBusSubscriber
public class GRWorldTickPercentageGuardProcedure {
	@SubscribeEvent
	public static void onCommand(CommandEvent event) {
		// When m_81373_ returns null the command is ignored, so commands from sources without an
		// entity never lead to a clamp.
		Entity entity = event.getParseResults().getContext().getSource().m_81373_();
		if (entity != null) {
			execute(event, entity.f_19853_);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The lambda captures world. Example: 150 is written back as 100, -5 is written back as 0,
		// and values from 0 to 100 are left alone.
		RuleControlMod.queueServerWork(5, () -> {
			if (world.m_6106_().m_5470_().m_46215_(GameRules.f_151486_) > 100) {
				// If world is not a Level, nothing is written, but the two warnings are still
				// logged.
				if (world instanceof Level level) {
					level.m_46469_().m_46170_(GameRules.f_151486_).m_151489_(100, level.m_7654_());
				}
				RuleControlMod.LOGGER.warn("[RC] Gamerule playersSleepingPercentage was set to a value above 100!");
				RuleControlMod.LOGGER.warn("[RC] Reset to default value of 100.");
			} else if (world.m_6106_().m_5470_().m_46215_(GameRules.f_151486_) < 0) {
				if (world instanceof Level level) {
					level.m_46469_().m_46170_(GameRules.f_151486_).m_151489_(0, level.m_7654_());
				}
				RuleControlMod.LOGGER.warn("[RC] Gamerule playersSleepingPercentage was set to a value below 0!");
				RuleControlMod.LOGGER.warn("[RC] Reset to a value of 0.");
			}
		});
	}
}
