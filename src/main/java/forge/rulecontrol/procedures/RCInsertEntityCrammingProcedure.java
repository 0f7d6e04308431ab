/*
 * Validates the number typed into the GUI field keyed "text:GameRuleMaxEntityCramming" and, if it
 * passes, writes it as an int to the game rule GameRules.f_46149_, which the chat and log messages
 * call maxEntityCramming. The text runs through an ordered chain: it must be non-empty, contain a
 * digit, parse below 2000000000 and differ from GR_maxEntityCramming in the world's MapVariables.
 * Each of the three rejection branches sends a red chat line and passes an empty string to the
 * field's m_94144_. Success sends a confirmation, logs it and resets the field the same way. Every
 * numeric step reparses the text with an identical convert helper that yields NaN on failure.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlModVariables;

import java.text.DecimalFormat;
import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class RCInsertEntityCrammingProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Holds the parsed value truncated to int; only the success path reads it, and it is set
		// back to 0 there.
		double NumFieldGetValue = 0;
		// A guistate without the key reads as "", so an absent or empty field ends the procedure
		// silently.
		if (!(((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).equals(""))) {
			// Rejects text containing none of the ten digit characters, such as "abc" or
			// "Infinity"; any text with a digit, like "12abc", passes here even if it will not
			// parse.
			if (!(((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("1"))
					&& !(((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("2"))
					&& !(((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("3"))
					&& !(((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("4"))
					&& !(((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("5"))
					&& !(((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("6"))
					&& !(((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("7"))
					&& !(((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("8"))
					&& !(((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("9"))
					&& !(((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("0"))) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((("\u00A7e[\u00A7cRC\u00A7e] ") + ("\u00A7c") + ("Please specify a valid numeric value!"))), false);
				if (guistate.get("text:GameRuleMaxEntityCramming") instanceof EditBox _tf) {
					_tf.m_94144_("");
				}
			} else if (new Object() {
				// The helper trims, calls Double.parseDouble and swallows any exception, returning
				// NaN. This first use refuses 2000000000 and above, so "2000000000" is rejected
				// while "1999999999" goes on. NaN fails this and every later comparison.
				double convert(String s) {
					double retval = Double.NaN;
					try {
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")) >= 2000000000) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((("\u00A7e[\u00A7cRC\u00A7e] ") + ("\u00A7c") + ("Please specify a value below 2000000000!"))), false);
				if (guistate.get("text:GameRuleMaxEntityCramming") instanceof EditBox _tf) {
					_tf.m_94144_("");
				}
			} else if (new Object() {
				// Compares with GR_maxEntityCramming from MapVariables rather than the live game
				// rule, and nothing in this procedure writes that variable; "5", " 5 " and "5.0"
				// all parse to 5.0 and match a stored 5.
				double convert(String s) {
					double retval = Double.NaN;
					try {
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")) == (RuleControlModVariables.MapVariables
					.get(world).GR_maxEntityCramming)) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_((("\u00A7e[\u00A7cRC\u00A7e] ") + ("\u00A7c") + ("Please specify a new value!"))), false);
				if (guistate.get("text:GameRuleMaxEntityCramming") instanceof EditBox _tf) {
					_tf.m_94144_("");
				}
			} else if ((new Object() {
				// A parsed value reaching here is already below 2000000000, so this test fails
				// only for NaN. For input such as "12abc" that means no message, and the field
				// keeps its text.
				double convert(String s) {
					double retval = Double.NaN;
					try {
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")) <= 2000000000)
					&& (((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("1")
							|| ((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("2")
							|| ((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("3")
							|| ((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("4")
							|| ((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("5")
							|| ((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("6")
							|| ((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("7")
							|| ((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("8")
							|| ((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("9")
							|| ((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")).contains("0"))) {
				// Restates the inequality the branch above already established, so it holds
				// whenever control reaches it.
				if ((new Object() {
					double convert(String s) {
						double retval = Double.NaN;
						try {
							retval = Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return retval;
					}
				}.convert((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : ""))) != (RuleControlModVariables.MapVariables
						.get(world).GR_maxEntityCramming)) {
					// The cast truncates toward zero, so "3.7" becomes 3 and "-5" stays -5; no
					// earlier check rejects a sign or a fraction.
					NumFieldGetValue = (int) (new Object() {
						double convert(String s) {
							double retval = Double.NaN;
							try {
								retval = Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return retval;
						}
					}.convert((guistate.containsKey("text:GameRuleMaxEntityCramming") ? ((EditBox) guistate.get("text:GameRuleMaxEntityCramming")).m_94155_() : "")));
					// The write happens only when world is a Level, passing the int and
					// _level.m_7654_() to m_151489_ on the rule from m_46469_().m_46170_.
					if (world instanceof Level _level)
						_level.m_46469_().m_46170_(GameRules.f_46149_).m_151489_((int) NumFieldGetValue, _level.m_7654_());
					if (world instanceof Level _level)
						_level.m_46469_().m_46170_(GameRules.f_46149_).m_151489_((int) NumFieldGetValue, _level.m_7654_());
					// DecimalFormat("##") prints the stored whole number without decimals, so
					// input "3.7" is reported as 3 in chat and log.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_((("\u00A7e[\u00A7cRC\u00A7e] ") + ("\u00A76Gamerule ") + ("\u00A7amaxEntityCramming ") + ("\u00A76changed to ")
								+ ("\u00A79" + (new DecimalFormat("##").format(NumFieldGetValue))) + "\u00A76" + "!")), false);
					RuleControlMod.LOGGER.info(("[RC] Player " + entity + " changed gamerule maxEntityCramming to ") + (new DecimalFormat("##").format(NumFieldGetValue)) + "!");
					if (guistate.get("text:GameRuleMaxEntityCramming") instanceof EditBox _tf) {
						_tf.m_94144_("");
					}
					NumFieldGetValue = 0;
				}
			}
		}
	}
}
