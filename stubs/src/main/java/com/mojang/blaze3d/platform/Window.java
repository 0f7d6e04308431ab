// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package com.mojang.blaze3d.platform;

/** An 854x480 window at GUI scale 2. */
public final class Window {
	private final int width = 854;
	private final int height = 480;
	private final int guiScale = 2;

	public int m_85445_() {
		return width / guiScale;
	}

	public int m_85446_() {
		return height / guiScale;
	}
}
