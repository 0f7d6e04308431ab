/*
 * Reports which listed swear word the password holds, or an empty string if none.
 */
package forge.rulecontrol.procedures;

import java.util.HashMap;

public class RCEncryptProfanityFilterReturnWordProcedure {
	public static String execute(HashMap guistate) {
		if (guistate == null)
			return "";
		return RCEncryptProfanityFilterProcedure.findSwearWord(guistate);
	}
}
