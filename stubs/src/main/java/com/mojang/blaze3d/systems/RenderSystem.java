// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

/** Keeps the bound textures, which blits name; colour and blending change nothing that is recorded. */
public final class RenderSystem {
	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

	private RenderSystem() {
	}

	public static void m_157456_(int slot, ResourceLocation texture) {
		shaderTextures[slot] = texture;
	}

	public static ResourceLocation shaderTexture(int slot) {
		return shaderTextures[slot];
	}

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}
}
