// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.event;

import com.mojang.brigadier.ParseResults;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the FORGE bus before a parsed command runs; canceling it stops the command. */
public class CommandEvent extends Event {
	private ParseResults<CommandSourceStack> parse;
	private Throwable exception;

	public CommandEvent(ParseResults<CommandSourceStack> parse) {
		this.parse = parse;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

	public ParseResults<CommandSourceStack> getParseResults() {
		return parse;
	}

	public void setParseResults(ParseResults<CommandSourceStack> parse) {
		this.parse = parse;
	}

	@Nullable
	public Throwable getException() {
		return exception;
	}

	public void setException(@Nullable Throwable exception) {
		this.exception = exception;
	}
}
