// Stand-in for the Forge 43 client launcher: the host's part of loading the mod and running a world.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The game's language: the loaded mod's assets/<mod id>/lang/en_us.json, read from the classpath. */
public final class Lang {
	private static final Map<String, String> entries = new HashMap<>();

	private Lang() {
	}

	/** The text for the key; an unknown key is shown as itself. */
	public static String get(String key) {
		return entries.getOrDefault(key, key);
	}

	/** Reads the mod's en_us.json, for the mod id the launcher read from mods.toml. */
	static void load(String modId) {
		try (InputStream in = Lang.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
			parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A flat JSON object of strings without escapes. */
	private static void parse(String json) {
		Matcher entry = Pattern.compile("\"([^\"]*)\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
		while (entry.find())
			entries.put(entry.group(1), entry.group(2));
	}
}
