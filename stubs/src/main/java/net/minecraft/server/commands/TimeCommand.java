// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

/** /time set (day|noon|night|midnight|<ticks>), /time add <ticks>, /time query daytime. */
public class TimeCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("time").requires(source -> source.m_6761_(2))
				.then(Commands.m_82127_("set")
						.then(Commands.m_82127_("day").executes(context -> setTime(context.getSource(), 1000)))
						.then(Commands.m_82127_("noon").executes(context -> setTime(context.getSource(), 6000)))
						.then(Commands.m_82127_("night").executes(context -> setTime(context.getSource(), 13000)))
						.then(Commands.m_82127_("midnight").executes(context -> setTime(context.getSource(), 18000)))
						.then(Commands.m_82129_("time", IntegerArgumentType.integer(0))
								.executes(context -> setTime(context.getSource(), IntegerArgumentType.getInteger(context, "time")))))
				.then(Commands.m_82127_("add").then(Commands.m_82129_("time", IntegerArgumentType.integer(0))
						.executes(context -> addTime(context.getSource(), IntegerArgumentType.getInteger(context, "time")))))
				.then(Commands.m_82127_("query").then(Commands.m_82127_("daytime").executes(context -> {
					int time = dayTime(context.getSource().m_81372_());
					context.getSource().m_81354_(Component.m_237113_("The time is " + time), false);
					return time;
				}))));
	}

	private static int dayTime(ServerLevel level) {
		return (int) (level.m_8044_() % 24000L);
	}

	private static int setTime(CommandSourceStack source, int time) {
		ServerLevel level = source.m_81377_().m_129783_();
		level.setDayTime(time);
		source.m_81354_(Component.m_237113_("Set the time to " + time), true);
		return dayTime(level);
	}

	private static int addTime(CommandSourceStack source, int time) {
		ServerLevel level = source.m_81377_().m_129783_();
		level.setDayTime(level.m_8044_() + time);
		int now = dayTime(level);
		source.m_81354_(Component.m_237113_("Set the time to " + now), true);
		return now;
	}
}
