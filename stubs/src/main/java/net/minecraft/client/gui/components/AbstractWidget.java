// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import host.Frame;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent {
	private final int x, y;
	private final Component message;
	private boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.message = message;
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		m_6303_(poseStack, mouseX, mouseY, partialTicks);
	}

	/** renderButton: records the widget's line. */
	public abstract void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks);

	public boolean m_93696_() {
		return focused;
	}

	protected void m_93692_(boolean focused) {
		this.focused = focused;
	}

	/** "[index] message @x,y": the index is the widget's place among the open screen's children. */
	protected String line(PoseStack poseStack) {
		Screen screen = Minecraft.m_91087_().f_91080_;
		int index = screen == null ? -1 : screen.m_6702_().indexOf(this);
		return "[" + index + "] " + message.getString() + " @" + Frame.num(x + poseStack.offsetX()) + "," + Frame.num(y + poseStack.offsetY());
	}
}
