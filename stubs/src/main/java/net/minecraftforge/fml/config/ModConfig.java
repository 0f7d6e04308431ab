// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.fml.config;

import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	public enum Type {
		/**
		 * Only COMMON exists here; Forge also has CLIENT and SERVER.
		 */
		COMMON;

		public String extension() {
			return name().toLowerCase(Locale.ROOT);
		}
	}

	private final ForgeConfigSpec spec;
	private final String fileName;

	public ModConfig(ForgeConfigSpec spec, String fileName) {
		this.spec = spec;
		this.fileName = fileName;
	}

	public ForgeConfigSpec getSpec() {
		return spec;
	}

	public String getFileName() {
		return fileName;
	}
}
