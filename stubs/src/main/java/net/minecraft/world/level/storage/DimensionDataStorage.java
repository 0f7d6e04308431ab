// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

/** Saved data by name, each in {@code <world>/data/<name>.dat} as {data: ...}. */
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Path dataFolder;

	public DimensionDataStorage(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	/** computeIfAbsent: the cached data, else the saved one loaded, else a new one. */
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		T data = m_164858_(load, name);
		if (data != null)
			return data;
		T created = create.get();
		m_164855_(name, created);
		return created;
	}

	/** get */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String name) {
		SavedData data = cache.get(name);
		if (data == null && !cache.containsKey(name)) {
			data = readSavedData(load, name);
			cache.put(name, data);
		}
		return (T) data;
	}

	/** set */
	public void m_164855_(String name, SavedData data) {
		cache.put(name, data);
	}

	@Nullable
	private <T extends SavedData> T readSavedData(Function<CompoundTag, T> load, String name) {
		try {
			CompoundTag tag = NbtIo.read(dataFolder.resolve(name + ".dat"));
			return tag == null ? null : load.apply(tag.m_128469_("data"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** save: writes the data marked dirty */
	public void m_78151_() {
		cache.forEach((name, data) -> {
			if (data == null || !data.m_77764_())
				return;
			CompoundTag tag = new CompoundTag();
			tag.m_128365_("data", data.m_7176_(new CompoundTag()));
			try {
				NbtIo.write(tag, dataFolder.resolve(name + ".dat"));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			data.m_77760_(false);
		});
	}
}
