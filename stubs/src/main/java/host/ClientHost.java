// The launcher's part (host.Launcher): the client's input and drawing for its typed lines.
package host;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

/** The client's input and drawing for the launcher's lines: screen, click, type, key, press, hud; and the client tick. */
public final class ClientHost {
	/** The key mappings the mod registered (RegisterKeyMappingsEvent): the keys press presses. */
	static final List<KeyMapping> KEYS = new ArrayList<>();

	private ClientHost() {
	}

	/** "screen <Class>" and, indented, what its m_6305_ draws (positions are screen positions, labels included). */
	public static void printScreen() {
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen == null) {
			Host.out.println("screen: none");
			return;
		}
		List<String> drawn = draw(() -> screen.m_6305_(new PoseStack(), 0, 0, 0));
		Host.out.println("screen " + screen.getClass().getSimpleName());
		drawn.forEach(line -> Host.out.println("  " + line));
	}

	/** A button is pressed; an edit box takes the focus (every other edit box loses it). */
	public static void click(int i) {
		AbstractWidget widget = widget(i);
		if (widget == null)
			return;
		focus(widget);
		if (widget instanceof Button button)
			button.m_5691_();
	}

	public static void type(int i, String text) {
		AbstractWidget widget = widget(i);
		if (widget == null)
			return;
		if (!(widget instanceof EditBox box)) {
			Host.out.println("widget " + i + " is not an edit box");
			return;
		}
		focus(box);
		box.m_94164_(text);
	}

	/** A key pressed and let go, as the keyboard handler passes it: to the open screen, else to the key mappings. */
	public static void key(int code) {
		keyboard(code, true);
		keyboard(code, false);
	}

	public static void press() {
		for (KeyMapping mapping : KEYS)
			key(mapping.keyCode());
		tick();
	}

	/** Posts RenderGuiEvent.Pre and prints what its listeners drew. */
	public static void hud() {
		Minecraft minecraft = Minecraft.m_91087_();
		List<String> drawn = draw(() -> MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), new PoseStack())));
		if (drawn.isEmpty()) {
			Host.out.println("hud: (nothing drawn)");
			return;
		}
		Host.out.println("hud:");
		drawn.forEach(line -> Host.out.println("  " + line));
	}

	/** The client tick's screen work: the open screen ticks (a container screen's m_181908_). */
	public static void tick() {
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen != null)
			screen.m_86600_();
	}

	private static List<String> draw(Runnable drawing) {
		List<String> drawn;
		Frame.begin();
		try {
			drawing.run();
		} finally {
			drawn = Frame.end();
		}
		return drawn;
	}

	/**
	 * As the game's keyboard handler: an open screen gets the press first (a container screen keeps it); the key
	 * mappings get the key only while no screen is open.
	 */
	private static void keyboard(int code, boolean down) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (down && minecraft.f_91080_ != null && minecraft.f_91080_.m_7933_(code, 0, 0))
			return;
		if (minecraft.f_91080_ == null) {
			KeyMapping.set(code, down);
			if (down)
				KeyMapping.click(code);
			// In the game a screen that the key asked for opens after the key's own handling: its keys are let go then.
			if (minecraft.f_91080_ != null)
				KeyMapping.releaseAll();
		}
	}

	private static AbstractWidget widget(int i) {
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen == null) {
			Host.out.println("no screen is open");
			return null;
		}
		if (i < 0 || i >= screen.m_6702_().size()) {
			Host.out.println("no widget " + i + " (the screen has " + screen.m_6702_().size() + ")");
			return null;
		}
		return screen.m_6702_().get(i);
	}

	private static void focus(AbstractWidget widget) {
		for (AbstractWidget child : Minecraft.m_91087_().f_91080_.m_6702_())
			if (child instanceof EditBox box)
				box.m_94178_(child == widget);
	}
}
