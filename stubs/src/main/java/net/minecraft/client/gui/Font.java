// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import host.Frame;

import net.minecraft.network.chat.Component;

public class Font {
	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		return m_92883_(poseStack, text.getString(), x, y, color);
	}

	/** Records 'text "<text>" @x,y' and returns the x where the text ends, every glyph counted 6 wide. */
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		Frame.add("text \"" + text + "\" @" + Frame.num(x + poseStack.offsetX()) + "," + Frame.num(y + poseStack.offsetY()));
		return (int) x + 6 * text.length();
	}
}
