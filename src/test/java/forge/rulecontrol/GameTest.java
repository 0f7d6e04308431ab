package forge.rulecontrol;

import static java.nio.charset.StandardCharsets.UTF_8;

import forge.rulecontrol.network.RuleControlModVariables.MapVariables;

import host.Host;
import host.Launcher;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Each test plays in a new world of its own, in the launcher's host, typing lines as a player does. */
abstract class GameTest {
	private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	@TempDir
	Path game;

	@BeforeEach
	void startWorld() {
		Host.out = new PrintStream(OUT, true, UTF_8);
		Launcher.startWorld(game);
	}

	@AfterEach
	void quit() {
		if (Host.server != null)
			Launcher.quit();
	}

	/** Types the lines and returns what they printed. */
	static String type(String... lines) {
		OUT.reset();
		for (String line : lines)
			Launcher.line(line);
		return OUT.toString(UTF_8);
	}

	void restart() {
		Launcher.quit();
		Launcher.startWorld(game);
	}

	static MapVariables serverVariables() {
		return MapVariables.get(Host.serverLevel);
	}

	static MapVariables clientVariables() {
		return MapVariables.get(Host.clientLevel);
	}
}
