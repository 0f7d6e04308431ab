// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.PrimaryLevelData;

/** The client's copy of the level: its own GameRules, at their defaults. */
public class ClientLevel extends Level {
	public ClientLevel() {
		super(new PrimaryLevelData(new GameRules(), 0), true);
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public String toString() {
		return "ClientLevel";
	}
}
