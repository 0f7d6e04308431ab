/*
 * Checks the typed password for a listed swear word; execute reduces the search to a yes or no,
 * while findSwearWord is shared with the procedure that reports the word itself.
 */
package forge.rulecontrol.procedures;

import java.util.HashMap;
import java.util.Locale;

import net.minecraft.client.gui.components.EditBox;

public class RCEncryptProfanityFilterProcedure {
	// Common English swear words; a password holding one, in any case, is refused.
	private static final String[] SWEAR_WORDS = {"fuck", "shit", "bitch", "cunt", "asshole", "bastard", "dickhead", "damn", "piss", "wanker", "bollocks", "slut", "whore"};

	public static boolean execute(HashMap guistate) {
		if (guistate == null)
			return false;
		return !findSwearWord(guistate).isEmpty();
	}

	static String findSwearWord(HashMap guistate) {
		// A missing field counts as an empty password; lowering with the root locale lets DAMN or
		// Damn match the lower-case list entry.
		String password = (guistate.containsKey("text:RCEncryptionField") ? ((EditBox) guistate.get("text:RCEncryptionField")).m_94155_() : "").toLowerCase(Locale.ROOT);
		for (String word : SWEAR_WORDS) {
			if (password.contains(word))
				return word;
		}
		return "";
	}
}
