// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeModId = "minecraft";
	private final List<ModConfig> configs = new ArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	/** Set by the launcher while it constructs the mod. */
	public void setActiveModId(String modId) {
		this.activeModId = modId;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(new ModConfig(spec, activeModId + "-" + type.extension() + ".toml"));
	}

	/** The configs registered so far (read by the launcher). */
	public List<ModConfig> getConfigs() {
		return List.copyOf(configs);
	}
}
