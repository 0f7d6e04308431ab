// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

/** /time set <ticks>. */
public class TimeCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only a whole number of ticks is taken here, while Minecraft also accepts day, noon,
		// night, midnight and unit suffixes.
		dispatcher.register(Commands.m_82127_("time").requires(source -> source.m_6761_(2))
				.then(Commands.m_82127_("set").then(Commands.m_82129_("time", IntegerArgumentType.integer(0))
						.executes(context -> setTime(context.getSource(), IntegerArgumentType.getInteger(context, "time"))))));
	}

	private static int setTime(CommandSourceStack source, int time) {
		ServerLevel level = source.m_81377_().m_129783_();
		// Only the overworld changes here; Minecraft sets the time of every level.
		level.setDayTime(time);
		source.m_81354_(Component.m_237113_("Set the time to " + time), true);
		return (int) (level.m_8044_() % 24000L);
	}
}
