// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.PrimaryLevelData;

public abstract class Level implements LevelAccessor {
	/** OVERWORLD, the one dimension of the stand-in */
	public static final ResourceKey<Level> f_46428_ = ResourceKey.create(new ResourceLocation("dimension"), new ResourceLocation("overworld"));
	private final boolean isClientSide;
	protected final PrimaryLevelData levelData;

	protected Level(PrimaryLevelData levelData, boolean isClientSide) {
		this.levelData = levelData;
		this.isClientSide = isClientSide;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	/** getGameRules */
	public GameRules m_46469_() {
		return levelData.m_5470_();
	}

	/** isClientSide */
	public boolean m_5776_() {
		return isClientSide;
	}

	/** hasChunkAt: every chunk is there. */
	public boolean m_46749_(BlockPos pos) {
		return true;
	}

	public void setDayTime(long dayTime) {
		levelData.setDayTime(dayTime);
	}
}
