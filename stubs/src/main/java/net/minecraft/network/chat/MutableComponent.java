// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.network.chat;

import host.Lang;

public class MutableComponent implements Component {
	private final String text;
	private final String key;

	private MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	static MutableComponent literal(String text) {
		return new MutableComponent(text, null);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(null, key);
	}

	@Override
	public String getString() {
		return key != null ? Lang.get(key) : text;
	}
}
