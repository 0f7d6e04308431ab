/*
 * Once per player per tick, this checks two mod game rules and, for each rule that is on, runs
 * vanilla commands on every TNT minecart whose TNTFuse is not -1, the value an unlit cart carries.
 * DISABLETNT drops a minecart item and a TNT item where each such cart stands, shows poof and
 * cloud particles, plays a low-pitched egg sound and then kills the cart. TNTEXPLODES instead sets
 * each such cart's fuse to 0. The commands run as the ticking player, at that player's position,
 * with permission level 4.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GameruleTntMinecartGroupDiffuseAndSensitiveOnPlayerTickProcedure {
	/**
	 * Only the END phase is handled, so the commands run once per player per tick even though the
	 * event also fires for START.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null, which the private overload never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Without an entity there is no command source or server to run the commands through, so
		// nothing happens.
		if (entity == null)
			return;
		// The diffusing block runs before the fuse block, so with both rules on, each lit cart is
		// removed before TNTEXPLODES can set its fuse.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.DISABLETNT)) {
			// Each command has its own copy of the same guard, so a call where m_20194_() is null
			// skips all six. The level 4 in the source stack lets the execute, summon and kill
			// commands pass their permission checks.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.f_19853_.m_7654_(), entity),
								"execute as @e[type=minecraft:tnt_minecart] unless entity @s[nbt={TNTFuse:-1}] at @s run summon item ~ ~ ~ {Item:{id:\"minecraft:minecart\",Count:1b}}");
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.f_19853_.m_7654_(), entity),
								"execute as @e[type=minecraft:tnt_minecart] unless entity @s[nbt={TNTFuse:-1}] at @s run summon item ~ ~ ~ {Item:{id:\"minecraft:tnt\",Count:1b}}");
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.f_19853_.m_7654_(), entity),
								"execute as @e[type=minecraft:tnt_minecart] unless entity @s[nbt={TNTFuse:-1}] at @s run particle minecraft:poof ~ ~ ~ 0.25 0.25 0.25 0.01 10 normal ");
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.f_19853_.m_7654_(), entity),
								"execute as @e[type=minecraft:tnt_minecart] unless entity @s[nbt={TNTFuse:-1}] at @s run particle minecraft:cloud ~ ~ ~ 0.25 0.25 0.25 0.01 5 normal ");
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.f_19853_.m_7654_(), entity),
								"execute as @e[type=minecraft:tnt_minecart] unless entity @s[nbt={TNTFuse:-1}] at @s run playsound entity.chicken.egg neutral @a ~ ~ ~ 1 0.5 ");
			// Kill comes last because the summon, particle and sound commands above find the carts
			// with the same selector, and after this command that selector matches nothing.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.f_19853_.m_7654_(), entity),
								"execute as @e[type=minecraft:tnt_minecart] unless entity @s[nbt={TNTFuse:-1}] run kill @s");
		}
		// Setting TNTFuse to 0 on every cart that is not at -1 cuts each lit cart's remaining
		// countdown to nothing, while unlit carts keep -1 and are left alone.
		if (world.m_6106_().m_5470_().m_46207_(RuleControlModGameRules.TNTEXPLODES)) {
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.f_19853_.m_7654_(), entity),
								"execute as @e[type=minecraft:tnt_minecart] unless entity @s[nbt={TNTFuse:-1}] run data merge entity @s {TNTFuse:0}");
		}
	}
}
