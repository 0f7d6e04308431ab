/*
 * Drives every rule page from the main screen: the arrow buttons between pages, each T toggle with
 * its border and the page's Restore, and the number fields with their ✔ buttons. Widgets are found
 * by label in the host's "screen" dump, and rule changes are measured by diffing string snapshots
 * of the server's game rules. openMain, widget and the other static helpers are shared with the
 * other test classes.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.nbt.CompoundTag;

import org.junit.jupiter.api.Test;

/** The rule pages: their T, <<, <, > and Restore buttons, and the number fields. */
class RulePagesTest extends GameTest {
	/** Each category's pages in order, as the main menu's buttons 0 to 4 reach them. */
	private static final String[][] CATEGORIES = {{"PlayerRulesP1", "PlayerRulesP2", "PlayerRulesP3"}, {"MobRulesP1", "MobRulesP2", "MobRulesP3"},
			{"BlockRulesP1", "BlockRulesP2"}, {"TechnicalRulesP1", "TechnicalRulesP2", "TechnicalRulesP3", "TechnicalRulesP4"}, {"ItemRules"}};

	@Test
	void pagesLinkToEachOtherAndBackToTheMainMenu() {
		// A category's main button index equals its index in CATEGORIES.
		for (int category = 0; category < CATEGORIES.length; category++) {
			String[] pages = CATEGORIES[category];
			openMain();
			assertTrue(type("click " + category).contains("screen RuleControl" + pages[0] + "Screen"));
			// Goes forward with > to the last page, back with < to the first, then << to the main
			// screen.
			for (int page = 1; page < pages.length; page++)
				assertTrue(type("click " + widget(">")).contains("screen RuleControl" + pages[page] + "Screen"), pages[page]);
			for (int page = pages.length - 2; page >= 0; page--)
				assertTrue(type("click " + widget("<")).contains("screen RuleControl" + pages[page] + "Screen"), pages[page]);
			assertTrue(type("click " + widget("<<")).contains("screen RuleControlMainScreen"));
		}
	}

	@Test
	void eachTFlipsItsOwnRuleItsBorderFollowsAndRestorePutsThePageBack() {
		type("tick");
		CompoundTag defaults = rules();
		Set<String> flipped = new HashSet<>();
		for (int category = 0; category < CATEGORIES.length; category++) {
			openMain();
			type("click " + category);
			for (int page = 0; page < CATEGORIES[category].length; page++) {
				if (page > 0)
					type("click " + widget(">"));
				for (int t : widgets("§lT")) {
					CompoundTag before = rules();
					// Counts the enabled borders before the click, to predict the count after it.
					int borders = count(type("screen"), "icon_border_true");
					type("click " + t);
					Map<String, String> changed = changes(before, rules());
					int turnedOn = (int) changed.values().stream().filter("true"::equals).count();
					// Each rule turned on adds a border and each turned off removes one: borders +
					// on − off, which is borders + 2·on − size. With 3 borders, one rule turned on
					// gives 3+2−1 = 4, and one turned off gives 3+0−1 = 2.
					int bordersNow = borders + 2 * turnedOn - changed.size();
					// Turning tntExplodes on also turns disableTnt off: a T flips one rule not flipped before.
					changed.keySet().removeAll(flipped);
					assertEquals(1, changed.size(), CATEGORIES[category][page] + " T " + t + " changed " + changed);
					flipped.addAll(changed.keySet());
					// A tick passes before recounting, as the borders are only expected to follow
					// after one.
					type("tick");
					assertEquals(bordersNow, count(type("screen"), "icon_border_true"), CATEGORIES[category][page] + " T " + t);
				}
				// Restore puts this page's rules back before the next page is visited.
				String restored = type("click " + widget("Restore"));
				assertTrue(restored.contains("[chat] §e[§cRC§e] §6Page"), restored);
			}
		}
		// After every page's Restore, no rule differs from the snapshot.
		assertEquals(Map.of(), changes(defaults, rules()));
		// Forty-nine distinct rules were flipped across all pages.
		assertEquals(49, flipped.size());
	}

	@Test
	void numbersAreAppliedOrRefusedWithTheirMessage() {
		// Each row gives the main button, the page path (each name after the first means one >
		// click) and the rule. The last row shares its page with the row before it.
		String[][] numbers = {{"0", "PlayerRulesP1", "spawnRadius"}, {"0", "PlayerRulesP1,>,>", "playersSleepingPercentage"},
				{"2", "BlockRulesP1", "maxCommandChainLength"}, {"3", "TechnicalRulesP1,>", "randomTickSpeed"},
				{"3", "TechnicalRulesP1,>", "maxEntityCramming"}};
		for (String[] number : numbers) {
			openMain();
			type("click " + number[0]);
			for (int i = 1; i < number[1].split(",").length; i++)
				type("click " + widget(">"));
			// Compares references, so only the last row picks the second field and second ✔ on its
			// page.
			int field = fields().get(number == numbers[4] ? 1 : 0);
			int apply = widgets("✔").get(number == numbers[4] ? 1 : 0);
			type("tick");
			// An empty field changes nothing and prints no chat.
			assertEquals("", apply(field, apply, ""), number[2]);
			assertTrue(apply(field, apply, "abc").contains("Please specify a valid numeric value!"), number[2]);
			assertTrue(apply(field, apply, "50").contains("Gamerule §a" + number[2] + " §6changed to §950"), number[2]);
			assertTrue(type("/gamerule " + number[2]).contains("currently set to: 50"), number[2]);
			type("tick");
			assertTrue(type("screen").contains("text \"50\""), number[2]);
			// Applying the current value again is refused.
			assertTrue(apply(field, apply, "50").contains("Please specify a new value!"), number[2]);
			// 101 is outside 0 to 100 for the sleeping percentage, and 3000000000 is above Java's
			// int maximum of 2147483647.
			String tooLarge = apply(field, apply, number[2].equals("playersSleepingPercentage") ? "101" : "3000000000");
			assertTrue(tooLarge.contains("Please specify a value "), number[2] + tooLarge);
			assertTrue(type("/gamerule " + number[2]).contains("currently set to: 50"), number[2]);
			// A refused value empties the field, and the rule keeps 50.
			assertTrue(type("screen").contains("value \"\""), number[2]);
			// Input such as "5x" is ignored without any message.
			assertEquals("", apply(field, apply, "5x"), number[2]);
			assertTrue(type("/gamerule " + number[2]).contains("currently set to: 50"), number[2]);
		}
	}

	/**
	 * Types the text into the field, clicks ✔, and returns only the chat lines, filtered as in
	 * chat().
	 */
	private static String apply(int field, int apply, String text) {
		type("type " + field + " " + text);
		return type("click " + apply).replaceAll("(?m)^(?!\\[chat\\]).*\\n", "");
	}

	/**
	 * Works only while the world is unlocked, when /rc menu opens the Encode screen; that screen's
	 * Cancel leads to the main screen.
	 */
	static void openMain() {
		type("/rc menu");
		type("click " + widget("Cancel"));
	}

	/** The page with the world time's 24h, 12h and Ticks buttons. */
	static void openTechnicalRulesP3() {
		// Main button 3, then two > clicks, reaches the third technical page.
		openMain();
		type("click 3");
		type("click " + widget(">"));
		type("click " + widget(">"));
	}

	/** The index of the only widget labelled so on the open screen. */
	static int widget(String label) {
		// Fails the test if the label is missing or appears more than once, and shows the screen
		// dump in the message.
		List<Integer> found = widgets(label);
		assertEquals(1, found.size(), label + " in " + type("screen"));
		return found.get(0);
	}

	static List<Integer> widgets(String label) {
		List<Integer> found = new ArrayList<>();
		// Matches dump lines of the form "  [4] label @…": two spaces, the index in brackets, the
		// exact label, then " @". Pattern.quote lets labels such as "?" or "<<" match literally.
		Matcher m = Pattern.compile("(?m)^  \\[(\\d+)\\] " + Pattern.quote(label) + " @").matcher(type("screen"));
		while (m.find())
			found.add(Integer.valueOf(m.group(1)));
		return found;
	}

	private static List<Integer> fields() {
		List<Integer> found = new ArrayList<>();
		// Text fields are the dump lines that show a value.
		Matcher m = Pattern.compile("(?m)^  \\[(\\d+)\\] .* value \"").matcher(type("screen"));
		while (m.find())
			found.add(Integer.valueOf(m.group(1)));
		return found;
	}

	private static int count(String text, String part) {
		// The limit −1 keeps trailing empty pieces, so a match at the very end still counts;
		// "a|b|" split on "|" gives 3 pieces and a count of 2.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	static CompoundTag rules() {
		// A snapshot of the server's game rules as a tag, compared as strings by changes().
		return Host.serverLevel.m_46469_().m_46163_();
	}

	/**
	 * Returns, sorted by name, each rule whose string value in after differs from before, mapped
	 * to its new value. Only names present in after are examined.
	 */
	static Map<String, String> changes(CompoundTag before, CompoundTag after) {
		Map<String, String> changed = new TreeMap<>();
		for (String name : after.m_128431_())
			if (!after.m_128461_(name).equals(before.m_128461_(name)))
				changed.put(name, after.m_128461_(name));
		return changed;
	}
}
