/*
 * Runs the menu and config commands and the key press, and reads from the printed output which
 * screen opened or what chat appeared. lock() sets the password state directly on the server and
 * syncs it, so the command that follows sees the world as locked.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.rulecontrol.world.inventory.RuleControlEncodeMenu;

import host.Host;

import net.minecraftforge.common.util.FakePlayerFactory;

import org.junit.jupiter.api.Test;

/** /rc, /rulecontrol and the Rule Control key. */
class MenuCommandTest extends GameTest {
	@Test
	void menuOpensEncodeOrAsksForThePasswordWhileLocked() {
		assertTrue(type("/rc menu").contains("screen RuleControlEncodeScreen"));
		lock();
		assertTrue(type("/rulecontrol menu").contains("screen RuleControlInsertEncryptionKeyScreen"));
	}

	@Test
	void onlyOperatorsGetTheMenuAndTheConsoleUsesAFakePlayer() {
		// At the permission level given by op 2 the command is reported as unknown, and no screen
		// is printed.
		String refused = type("op 2", "/rc menu");
		assertTrue(refused.contains("Unknown or incomplete command"), refused);
		assertFalse(refused.contains("screen "), refused);
		String console = type("console /rulecontrol menu");
		// Run from the console, the command opens no screen and prints no error.
		assertFalse(console.contains("screen ") || console.contains("error"), console);
		// The menu goes to the server level's fake player instead.
		assertInstanceOf(RuleControlEncodeMenu.class, FakePlayerFactory.getMinecraft(Host.serverLevel).f_36096_);
	}

	@Test
	void configListsTheEncryptionValues() {
		String config = type("/rc config");
		// Chat lines carry a [chat] prefix and § colour codes; the defaults are usePassword false
		// and an empty password.
		assertTrue(config.contains("[chat] [encryption]\n[chat]  usePassword: §9false\n[chat]  password: §9\"\""), config);
		lock();
		assertTrue(type("/rulecontrol config").contains("usePassword: §9true\n[chat]  password: §9\"secret\""));
		assertFalse(type("console /rc config").contains("error"));
	}

	@Test
	void theKeyDoesWhatTheMenuCommandDoes() {
		assertTrue(type("press").contains("screen RuleControlEncodeScreen"));
	}

	/**
	 * Both values are set before syncData, so the synced state is locked and carries the password
	 * together.
	 */
	private static void lock() {
		serverVariables().RC_Password = "secret";
		serverVariables().RC_IsLockedWithPassword = true;
		serverVariables().syncData(Host.serverLevel);
	}
}
