// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class PrimaryLevelData implements LevelData {
	private final GameRules gameRules;
	private long dayTime;

	public PrimaryLevelData(GameRules gameRules, long dayTime) {
		this.gameRules = gameRules;
		this.dayTime = dayTime;
	}

	@Override
	public GameRules m_5470_() {
		return gameRules;
	}

	@Override
	public long m_6793_() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}
}
