// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.core;

public enum Direction {
	SOUTH
}
