/*
 * While the GR_disableHunger map variable is set, holds each ticking player's two food values at
 * 20, and restores their earlier values once it is cleared. The lockSaturation capability flag
 * records which state a player is in. Setting it saves the current values under previousFoodLevel
 * and previousSaturationLevel in persistent data, and clearing it restores them. The refill at the
 * end runs only after that bookkeeping, so the saved snapshot holds the values from before the
 * lock.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GameruleDisableHungerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (RuleControlModVariables.MapVariables.get(world).GR_disableHunger) { // disableHunger
			if (!(entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RuleControlModVariables.PlayerVariables())).lockSaturation) {
				{
					boolean _setval = (true);
					entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.lockSaturation = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Non-Player entities are saved as 0; for a player at 14 this stores 14, the
				// refill below then sets 20, and clearing the rule later writes 14 back.
				entity.getPersistentData().m_128347_("previousFoodLevel",
						(entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0));
				entity.getPersistentData().m_128347_("previousSaturationLevel",
						(entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0));
			}
		} else {
			if ((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RuleControlModVariables.PlayerVariables())).lockSaturation) {
				{
					boolean _setval = (false);
					entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.lockSaturation = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The stored values are cast back to int and float when restored.
				if (entity instanceof Player _player)
					_player.m_36324_()
							.m_38705_((int) entity.getPersistentData().m_128459_("previousFoodLevel"));
				if (entity instanceof Player _player)
					_player.m_36324_()
							.m_38717_((float) entity.getPersistentData().m_128459_("previousSaturationLevel"));
			}
		}
		// Only the first value is compared with 20; the second is set only when the first differs.
		if (((RuleControlModVariables.MapVariables.get(world).GR_disableHunger)
				&& ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) != 20)
				&& (entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RuleControlModVariables.PlayerVariables())).lockSaturation)) {
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(20);
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_(20);
		}
	}
}
