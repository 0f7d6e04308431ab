// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	/** getLevelData */
	LevelData m_6106_();

	/** getServer: null on the client */
	@Nullable
	MinecraftServer m_7654_();

	/** dayTime */
	default long m_8044_() {
		return m_6106_().m_6793_();
	}
}
