// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import host.Frame;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private String suggestion;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public String m_94155_() {
		return value;
	}

	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94192_(value.length());
	}

	/** Inserts at the cursor what chat allows (no §, no control characters), cut to the room left under the max length. */
	public void m_94164_(String text) {
		String allowed = text.chars().filter(c -> c != 167 && c >= 32 && c != 127)
				.collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
		int room = maxLength - value.length();
		if (allowed.length() > room)
			allowed = allowed.substring(0, room);
		value = value.substring(0, cursorPos) + allowed + value.substring(cursorPos);
		cursorPos += allowed.length();
	}

	public void m_94192_(int pos) {
		cursorPos = Math.max(0, Math.min(pos, value.length()));
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			value = value.substring(0, maxLength);
	}

	/** The cursor's blink: nothing that is recorded. */
	public void m_94120_() {
	}

	public void m_94178_(boolean focused) {
		m_93692_(focused);
	}

	/** While focused: Backspace (259) deletes the character before the cursor; other keys are not the box's. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!m_93696_() || key != 259)
			return false;
		if (cursorPos > 0) {
			value = value.substring(0, cursorPos - 1) + value.substring(cursorPos);
			m_94192_(cursorPos - 1);
		}
		return true;
	}

	@Override
	public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		Frame.add(line(poseStack) + " value \"" + value + "\"" + (suggestion == null ? "" : " hint \"" + suggestion + "\""));
	}
}
