// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import host.Host;
import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.GameRuleCommand;
import net.minecraft.server.commands.TimeCommand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * The server's commands: /gamerule and /time are carried out; the other vanilla commands below are
 * parsed and checked like any command but only recorded (the launcher prints them once per tick as
 * "[server] ran: ..."); the mod's commands come in through RegisterCommandsEvent.
 */
public class Commands {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final List<String> RECORDED = List.of("advancement", "attribute", "bossbar", "clear", "clone", "data", "difficulty", "effect", "enchant",
			"execute", "experience", "fill", "function", "gamemode", "give", "item", "kill", "locate", "loot", "particle", "place", "playsound", "recipe",
			"say", "schedule", "scoreboard", "setblock", "setworldspawn", "spawnpoint", "spreadplayers", "stopsound", "summon", "tag", "team", "teleport",
			"tellraw", "title", "tp", "weather", "worldborder", "xp");
	private static final List<String> RECORDED_FOR_ALL = List.of("help", "list", "me", "msg", "teammsg", "tell", "tm", "trigger", "w");
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		GameRuleCommand.register(dispatcher);
		TimeCommand.register(dispatcher);
		for (String name : RECORDED)
			registerRecorded(name, 2);
		for (String name : RECORDED_FOR_ALL)
			registerRecorded(name, 0);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	private void registerRecorded(String name, int permission) {
		dispatcher.register(m_82127_(name).requires(source -> source.m_6761_(permission)).executes(Commands::record)
				.then(m_82129_("arguments", StringArgumentType.greedyString()).executes(Commands::record)));
	}

	private static int record(CommandContext<CommandSourceStack> context) {
		Host.ran(context.getInput());
		return 1;
	}

	/** literal */
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	/** argument */
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/** getDispatcher */
	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	/** performPrefixedCommand */
	public int m_230957_(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		return performCommand(dispatcher.parse(command, source), command);
	}

	/** As Forge runs a command: CommandEvent first (canceling it stops the command), then the command; errors go to the source. */
	public int performCommand(ParseResults<CommandSourceStack> parse, String command) {
		CommandSourceStack source = parse.getContext().getSource();
		try {
			CommandEvent event = new CommandEvent(parse);
			if (MinecraftForge.EVENT_BUS.post(event)) {
				if (event.getException() instanceof CommandSyntaxException exception)
					throw exception;
				if (event.getException() instanceof RuntimeException exception)
					throw exception;
				return 1;
			}
			return dispatcher.execute(event.getParseResults());
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getRawMessage()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int at = Math.min(e.getInput().length(), e.getCursor());
				String context = (at > 10 ? "..." : "") + e.getInput().substring(Math.max(0, at - 10), at) + e.getInput().substring(at) + "<--[HERE]";
				source.m_81352_(Component.m_237113_(context));
			}
			return 0;
		} catch (RuntimeException e) {
			LOGGER.error("Command exception: /{}", command, e);
			source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
			return 0;
		}
	}
}
