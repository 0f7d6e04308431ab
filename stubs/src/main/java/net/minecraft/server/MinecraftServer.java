// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import host.Host;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * The integrated server of one world folder: level.dat (game rules, day time), data/ (saved data),
 * playerdata/ (each player's capabilities, persistent data and food).
 */
public class MinecraftServer implements CommandSource {
	private final Path worldDir;
	private final ServerLevel overworld;
	private final Commands commands;
	private final List<ServerPlayer> players = new ArrayList<>();

	public MinecraftServer(Path worldDir) {
		this.worldDir = worldDir;
		CompoundTag data = read(worldDir.resolve("level.dat")).m_128469_("Data");
		GameRules gameRules = new GameRules();
		gameRules.load(data.m_128469_("GameRules"));
		PrimaryLevelData levelData = new PrimaryLevelData(gameRules, data.m_128454_("DayTime"));
		String name = worldDir.toAbsolutePath().normalize().getFileName().toString();
		this.overworld = new ServerLevel(this, name, levelData, new DimensionDataStorage(worldDir.resolve("data")));
		this.commands = new Commands();
	}

	/** getCommands */
	public Commands m_129892_() {
		return commands;
	}

	/** getLevel */
	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		// Only the overworld key gives a level here, so the nether and the end are null, unlike
		// Minecraft, which returns any loaded dimension.
		return dimension == Level.f_46428_ ? overworld : null;
	}

	/** overworld */
	public ServerLevel m_129783_() {
		return overworld;
	}

	/** getGameRules */
	public GameRules m_129900_() {
		return overworld.m_46469_();
	}

	/** createCommandSourceStack: the console, permission 4, at the level's origin */
	public CommandSourceStack m_129893_() {
		// The console stands at the origin here, while Minecraft places it at the overworld's
		// shared spawn position.
		return new CommandSourceStack(this, Vec3.f_82478_, Vec2.f_82462_, overworld, 4, "Server", Component.m_237113_("Server"), this, null);
	}

	/** A player joins: its saved data is read back. */
	public void placeNewPlayer(ServerPlayer player) {
		CompoundTag saved = read(playerFile(player.m_20148_()));
		player.loadData(saved);
		players.add(player);
	}

	public List<ServerPlayer> getPlayers() {
		return List.copyOf(players);
	}

	/** Writes the level, the dirty saved data and every player. */
	public void saveAll() {
		CompoundTag data = new CompoundTag();
		data.m_128365_("GameRules", overworld.m_46469_().m_46163_());
		data.m_128356_("DayTime", overworld.m_8044_());
		CompoundTag root = new CompoundTag();
		root.m_128365_("Data", data);
		// level.dat is written uncompressed here, while Minecraft gzips it.
		write(root, worldDir.resolve("level.dat"));
		overworld.m_8895_().m_78151_();
		for (ServerPlayer player : players) {
			CompoundTag tag = new CompoundTag();
			player.saveData(tag);
			write(tag, playerFile(player.m_20148_()));
		}
	}

	private Path playerFile(UUID id) {
		return worldDir.resolve("playerdata").resolve(id + ".dat");
	}

	private static CompoundTag read(Path file) {
		try {
			CompoundTag tag = NbtIo.read(file);
			return tag != null ? tag : new CompoundTag();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void write(CompoundTag tag, Path file) {
		try {
			NbtIo.write(tag, file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void m_213846_(Component component) {
		Host.out.println("[console] " + component.getString());
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}
}
