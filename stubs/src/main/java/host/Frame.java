// The launcher's part (host.Launcher): what one frame draws, for its screen and hud lines.
package host;

import java.util.ArrayList;
import java.util.List;

/** What one frame draws: blits, texts and widgets, one line each, in drawing order. Draws outside a frame are dropped. */
public final class Frame {
	private static List<String> drawn;

	private Frame() {
	}

	public static void begin() {
		drawn = new ArrayList<>();
	}

	public static List<String> end() {
		List<String> lines = drawn == null ? List.of() : drawn;
		drawn = null;
		return lines;
	}

	public static void add(String line) {
		if (drawn != null)
			drawn.add(line);
	}

	/** A coordinate as the game would place it: whole numbers without ".0". */
	public static String num(double d) {
		return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
	}
}
