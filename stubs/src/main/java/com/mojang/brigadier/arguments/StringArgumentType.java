// Stand-in for brigadier: only the members the mod calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;

/** Only the greedy kind: the rest of the input. */
public class StringArgumentType implements ArgumentType<String> {
	private StringArgumentType() {
	}

	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}

	@Override
	public String parse(StringReader reader) {
		String text = reader.getRemaining();
		reader.setCursor(reader.getTotalLength());
		return text;
	}
}
