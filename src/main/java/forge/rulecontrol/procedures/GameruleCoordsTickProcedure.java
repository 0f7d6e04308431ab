/*
 * On the end phase of each player tick, copies the player's three position components into the
 * capability fields GR_SC_PosX, GR_SC_PosY and GR_SC_PosZ while the showCoordinates rule of
 * RuleControlModGameRules is on. Each axis is compared and written on its own, and
 * syncPlayerVariables runs once per changed axis, so a player moving diagonally may sync three
 * times in one tick. When the rule is off nothing is written, and the fields keep the last
 * position copied.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;
import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GameruleCoordsTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(),
					event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.SHOWCOORDINATES)) { // showCoordinates
			// The comparison is exact double inequality: a stored x of 10.5 against a current 10.5
			// skips the write, while 10.50001 triggers it. If the capability is absent, orElse
			// compares against a fresh PlayerVariables and ifPresent below writes nothing.
			if ((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosX != x) {
				{
					double _setval = x;
					entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GR_SC_PosX = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			if ((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosY != y) {
				{
					double _setval = y;
					entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GR_SC_PosY = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			if ((entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RuleControlModVariables.PlayerVariables())).GR_SC_PosZ != z) {
				{
					double _setval = z;
					entity.getCapability(RuleControlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GR_SC_PosZ = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
