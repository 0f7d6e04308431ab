/*
 * Checks that the mod registers its boolean rules with the expected defaults on a new world, that
 * vanilla's /gamerule can read one of them, and that a common config with the encryption defaults
 * is written into the world's game directory.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.init.RuleControlModGameRules;

import host.Host;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.Test;

class LoadTest extends GameTest {
	@Test
	void modLoadsItsRulesAndWritesItsConfig() throws Exception {
		Map<String, Boolean> rules = new TreeMap<>();
		// Treats each public field of RuleControlModGameRules as a boolean rule key and records
		// the server's value under the field's name.
		for (Field field : RuleControlModGameRules.class.getFields())
			rules.put(field.getName(), Host.serverLevel.m_46469_().m_46207_((GameRules.Key<GameRules.BooleanValue>) field.get(null)));
		Map<String, Boolean> defaults = new TreeMap<>();
		// The two lists name 19 rules: 8 that start false and 11 that start true.
		for (String off : new String[]{"SHOWWORLDTIME", "DISABLETNT", "CREEPERFIREWORK", "SLOWBABYZOMBIE", "DISABLEHUNGER", "SHOWCOORDINATES", "TNTEXPLODES",
				"DISABLEZOMBIESIEGES"})
			defaults.put(off, false);
		for (String on : new String[]{"COMMANDBLOCKSENABLED", "ENABLEPVP", "TRAMPLEFARMLAND", "NATURALCROPGROWTH", "TAMING", "ENABLECHAT", "DIMENSIONTRAVEL",
				"MANUALITEMDROP", "NATURALITEMDESPAWN", "DOCRITICALSTRIKES", "SAPLINGGROWTH"})
			defaults.put(on, true);
		// The maps must match exactly, so adding or removing a rule field without updating the
		// lists fails here.
		assertEquals(defaults, rules);
		assertTrue(type("/gamerule saplingGrowth").contains("Gamerule saplingGrowth is currently set to: true"));
		String config = Files.readString(game.resolve("config/rule_control-common.toml"));
		// The config is passed as the failure message, so a mismatch shows the whole file.
		assertTrue(config.contains("[encryption]") && config.contains("usePassword = false") && config.contains("password = \"\""), config);
	}
}
