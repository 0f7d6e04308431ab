/*
 * Walks the main screen's buttons, the Restore all confirmation, and the password's life cycle:
 * refused inputs, locking, entering it after a restart, and publishing to remove it. Screens are
 * identified by the "screen" lines the host prints, and chat() keeps only the chat lines when
 * messages are compared.
 */
package forge.rulecontrol;

import static forge.rulecontrol.RulePagesTest.changes;
import static forge.rulecontrol.RulePagesTest.openMain;
import static forge.rulecontrol.RulePagesTest.rules;
import static forge.rulecontrol.RulePagesTest.widget;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;

import org.junit.jupiter.api.Test;

/** The main menus, Restore all, and the password: set, entered, published. */
class PasswordAndMainMenuTest extends GameTest {
	@Test
	void mainMenuOpensEachCategoryRestoreAllAndTheWiki() {
		// The main screen's buttons 0 to 5 open these screens in this order; button 6 is checked
		// separately.
		String[] opens = {"PlayerRulesP1", "MobRulesP1", "BlockRulesP1", "TechnicalRulesP1", "ItemRules", "RestoreAll"};
		for (int i = 0; i < opens.length; i++) {
			openMain();
			assertTrue(type("click " + i).contains("screen RuleControl" + opens[i] + "Screen"), opens[i]);
		}
		openMain();
		// Button 6 opens no screen; it only prints a chat message.
		String wiki = type("click 6");
		assertTrue(wiki.contains("[chat] §e[§cRC§e] §6Pick a category"), wiki);
		// Setting a password through the Encode screen leads to the alternate main screen, whose
		// button 0 still opens the first page of player rules.
		type("/rc menu", "click 0", "type 0 secret", "click 1");
		assertTrue(type("click 0").contains("screen RuleControlPlayerRulesP1Screen"));
	}

	@Test
	void restoreAllResetsEveryRuleOrGoesBack() {
		// The snapshot is taken after one tick, so whatever that tick changes is part of the
		// baseline.
		type("tick");
		CompoundTag defaults = rules();
		// Changes a vanilla boolean, a mod boolean, a number and a rule that starts true, so the
		// reset has to cover each kind.
		type("/gamerule keepInventory true", "/gamerule disableTnt true", "/gamerule randomTickSpeed 9", "/gamerule enablePvp false");
		openMain();
		type("click 5");
		assertTrue(type("click " + widget("Cancel")).contains("screen RuleControlMainScreen"));
		type("click 5");
		String restored = type("click " + widget("Confirm"));
		// An empty map means every rule the server holds is back to its snapshot value.
		assertEquals(Map.of(), changes(defaults, rules()));
		assertTrue(restored.contains("[chat] §e[§cRC§e] §6Fully restored §aAll Gamerules §6to their default values!"), restored);
		// A second message, without colour codes, also appears in the output.
		assertTrue(restored.contains("restored all gamerules to their default values!"), restored);
		// Confirming closes the screen instead of returning to the main screen.
		assertTrue(type("screen").contains("screen: none"));
	}

	@Test
	void aPasswordIsRefusedWhenEmptyTooLongOrSwearingAndLocksTheMenu() {
		type("/rc menu");
		// The ? button prints help and closes the screen, so the menu is opened again before going
		// on.
		String help = type("click " + widget("?"));
		assertTrue(help.contains("Enter a password to prohibit"), help);
		assertTrue(type("screen").contains("screen: none"));
		type("/rc menu");
		type("click " + widget("Confirm"));
		// Submitting an empty field prints no chat at all.
		assertEquals("", chat(type("click 1")));
		String swearing = chat(type("type 0 bullshit", "click 1"));
		// The word found inside "bullshit" is reported, not the whole input.
		assertTrue(swearing.contains("Violated word: §9shit"), swearing);
		String tooLong = chat(type("type 0 abcdefghijklmnopqrstu", "click 1"));
		// Twenty-one letters exceed the limit of 20, and the message gives both numbers.
		assertTrue(tooLong.contains("Password exceeds §920 §ccharacter limit.") && tooLong.contains("Chosen length: §921"), tooLong);
		// None of the three refusals has locked the world.
		assertFalse(serverVariables().RC_IsLockedWithPassword);
		String locked = type("type 0 secret", "click 1");
		assertTrue(locked.contains("screen RuleControlAlternateMainScreen") && locked.contains("Password set to: §9secret"), locked);
		assertTrue(serverVariables().RC_IsLockedWithPassword);
	}

	@Test
	void theRightPasswordOpensTheMenuAfterARestartAndAWrongOneIsRefused() {
		type("/rc menu", "click 0", "type 0 secret", "click 1");
		// The restart reloads the same world directory, so this checks that the password is kept.
		restart();
		type("/rc menu");
		String wrong = type("type 0 wrong", "click 1");
		assertTrue(wrong.contains("§6Password §cincorrect"), wrong);
		// A wrong attempt empties the field.
		assertTrue(type("screen").contains("value \"\""));
		String right = type("type 0 secret", "click 1");
		assertTrue(right.contains("screen RuleControlMainScreen") && right.contains("§6Password §acorrect"), right);
	}

	@Test
	void publishShowsOnlyWhileLockedAndRemovesThePassword() {
		type("/rc menu", "click 0", "type 0 secret", "click 1");
		restart();
		type("/rc menu", "type 0 secret", "click 1", "click 0");
		// While locked, << leads to the alternate main screen, the only one that shows Publish.
		assertTrue(type("click " + widget("<<")).contains("screen RuleControlAlternateMainScreen"));
		assertTrue(type("screen").contains("Publish"));
		type("click " + widget("Publish"));
		assertTrue(type("click " + widget("Cancel")).contains("screen RuleControlAlternateMainScreen"));
		type("click " + widget("Publish"));
		String published = type("click " + widget("Confirm"));
		// Publishing clears the password and the flag, and returns to the ordinary main screen.
		assertTrue(published.contains("screen RuleControlMainScreen") && published.contains("removed"), published);
		assertEquals("", serverVariables().RC_Password);
		assertFalse(serverVariables().RC_IsLockedWithPassword);
		// Unlocked again, /rc menu once more offers to set a password.
		assertTrue(type("/rc menu").contains("screen RuleControlEncodeScreen"));
		type("click 0", "type 0 secret", "click 1");
		// Only the flag is cleared; the password set just before stays. This checks that Publish
		// follows the synced flag.
		serverVariables().RC_IsLockedWithPassword = false;
		serverVariables().syncData(Host.serverLevel);
		assertFalse(type("screen").contains("Publish"));
		// Index 7 would be Publish's place; with the flag off, clicking it does not open the
		// Publish screen.
		assertFalse(type("click 7").contains("screen RuleControlPublishScreen"));
	}

	/**
	 * Drops each line not starting with [chat], newline included; for "screen X\n[chat] hi\n" it
	 * returns "[chat] hi\n". A last line with no newline is kept.
	 */
	private static String chat(String printed) {
		return printed.replaceAll("(?m)^(?!\\[chat\\]).*\\n", "");
	}
}
