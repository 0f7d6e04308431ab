// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	/** getGameRules */
	GameRules m_5470_();

	/** getDayTime */
	long m_6793_();
}
