// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.nbt;

public interface Tag {
	/** copy */
	Tag m_6426_();
}
