// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.PrimaryLevelData;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final String name;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, String name, PrimaryLevelData levelData, DimensionDataStorage dataStorage) {
		super(levelData, false);
		this.server = server;
		this.name = name;
		this.dataStorage = dataStorage;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/** getDataStorage */
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** The level's own tick: time of day moves on while doDaylightCycle is on. */
	public void tick() {
		if (m_46469_().m_46207_(GameRules.f_46140_))
			setDayTime(m_8044_() + 1);
	}

	@Override
	public String toString() {
		return "ServerLevel[" + name + "]";
	}
}
