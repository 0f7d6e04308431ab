// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.network.chat;

public interface Component {
	/** The text as shown: a translatable one through the language (host.Lang). */
	String getString();

	static MutableComponent m_237113_(String text) {
		return MutableComponent.literal(text);
	}

	static MutableComponent m_237115_(String key) {
		return MutableComponent.translatable(key);
	}
}
