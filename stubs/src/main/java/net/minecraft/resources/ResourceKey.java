// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.resources;

/** A registry entry's key: the stand-in's one dimension is compared by identity. */
public class ResourceKey<T> {
	private ResourceKey() {
	}

	/** The key of {@code location} in the registry named {@code registryName}. */
	public static <T> ResourceKey<T> create(ResourceLocation registryName, ResourceLocation location) {
		return new ResourceKey<>();
	}
}
