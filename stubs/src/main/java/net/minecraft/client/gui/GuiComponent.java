// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import host.Frame;

import net.minecraft.resources.ResourceLocation;

public class GuiComponent {
	/** Records "blit <texture> x y w h", with " MISSING" when the texture is not on the classpath. */
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		ResourceLocation texture = RenderSystem.shaderTexture(0);
		String line = "blit " + texture + " " + Frame.num(x + poseStack.offsetX()) + " " + Frame.num(y + poseStack.offsetY()) + " " + width + " " + height;
		if (texture == null || GuiComponent.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			line += " MISSING";
		Frame.add(line);
	}
}
