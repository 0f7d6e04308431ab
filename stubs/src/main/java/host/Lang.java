// Stand-in for the Forge 43 client launcher: the host's part of loading the mod and running a world.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The game's language: the mod's assets/rule_control/lang/en_us.json, read from the classpath. */
public final class Lang {
	private static final String FILE = "assets/rule_control/lang/en_us.json";
	private static Map<String, String> entries;

	private Lang() {
	}

	/** The text for the key; an unknown key is shown as itself. */
	public static String get(String key) {
		return entries().getOrDefault(key, key);
	}

	private static synchronized Map<String, String> entries() {
		if (entries == null) {
			entries = new HashMap<>();
			try (InputStream in = Lang.class.getClassLoader().getResourceAsStream(FILE)) {
				if (in != null)
					parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), entries);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return entries;
	}

	/** A flat JSON object of strings. */
	static void parse(String json, Map<String, String> into) {
		int[] at = {json.indexOf('{') + 1};
		while (true) {
			skipSpace(json, at);
			if (at[0] >= json.length() || json.charAt(at[0]) == '}')
				return;
			String key = string(json, at);
			skipSpace(json, at);
			at[0]++; // ':'
			skipSpace(json, at);
			into.put(key, string(json, at));
			skipSpace(json, at);
			if (at[0] < json.length() && json.charAt(at[0]) == ',')
				at[0]++;
		}
	}

	private static void skipSpace(String json, int[] at) {
		while (at[0] < json.length() && Character.isWhitespace(json.charAt(at[0])))
			at[0]++;
	}

	private static String string(String json, int[] at) {
		if (json.charAt(at[0]) != '"')
			throw new IllegalArgumentException(FILE + ": expected a string at " + at[0]);
		StringBuilder out = new StringBuilder();
		int i = at[0] + 1;
		while (json.charAt(i) != '"') {
			char c = json.charAt(i++);
			if (c != '\\') {
				out.append(c);
				continue;
			}
			char escaped = json.charAt(i++);
			switch (escaped) {
				case 'n' -> out.append('\n');
				case 't' -> out.append('\t');
				case 'r' -> out.append('\r');
				case 'b' -> out.append('\b');
				case 'f' -> out.append('\f');
				case 'u' -> {
					out.append((char) Integer.parseInt(json.substring(i, i + 4), 16));
					i += 4;
				}
				default -> out.append(escaped);
			}
		}
		at[0] = i + 1;
		return out.toString();
	}
}
