// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	/** Every mapping made, as the game keeps them; set, click and releaseAll are the keyboard's side (host.ClientHost). */
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final int key;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.key = key;
		ALL.add(this);
	}

	/** The key code it is bound to (the game's getKey().getValue()). */
	public int keyCode() {
		return key;
	}

	/** setDown: the key is held or let go (the game's own use of it is not part of the stand-in). */
	public void m_7249_(boolean isDown) {
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public static void set(int key, boolean isDown) {
		for (KeyMapping mapping : List.copyOf(ALL))
			if (mapping.key == key)
				mapping.m_7249_(isDown);
	}

	public static void click(int key) {
		for (KeyMapping mapping : ALL)
			if (mapping.key == key)
				mapping.clickCount++;
	}

	/** When a screen opens: clicks are dropped and every key is let go. */
	public static void releaseAll() {
		for (KeyMapping mapping : List.copyOf(ALL)) {
			mapping.clickCount = 0;
			mapping.m_7249_(false);
		}
	}
}
