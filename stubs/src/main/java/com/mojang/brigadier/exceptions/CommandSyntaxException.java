// Stand-in for brigadier: only the members the mod calls.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

/** Carries the message the game shows (Minecraft's wording) and where in the input it failed. */
public class CommandSyntaxException extends Exception {
	private final String message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message, StringReader reader) {
		super(message, null, false, false);
		this.message = message;
		this.input = reader.getString();
		this.cursor = reader.getCursor();
	}

	public String getRawMessage() {
		return message;
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
