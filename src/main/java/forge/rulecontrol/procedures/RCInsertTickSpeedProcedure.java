/*
 * Checks the text typed into the random tick speed box, held in guistate under
 * "text:GameRuleRandomTickSpeed", and writes it to the world's random tick speed game rule if it
 * passes. The text must contain a digit, must parse to a number below 2000000000, and must differ
 * from GR_randomTickSpeed in the world's RuleControlModVariables.MapVariables. A failed check
 * warns the player in chat and resets the box with an empty string. A pass truncates the number to
 * an int, sets the rule, confirms in chat, logs the change and resets the box.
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

public class RCInsertTickSpeedProcedure {
	/**
	 * guistate must map "text:GameRuleRandomTickSpeed" to an EditBox, because each read casts the
	 * value straight to EditBox after only a containsKey test. world must be one that
	 * RuleControlModVariables.MapVariables.get accepts, since the same-value checks read
	 * GR_randomTickSpeed from it.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		// Returning here leaves the rule and the box untouched and sends no message.
		if (entity == null || guistate == null)
			return;
		// Holds the accepted value after truncation to int; it stays 0 on every path that does not
		// reach the rule write.
		double gameruleValue = 0;
		// An absent key reads as "", so a missing box and an empty box both end the method with no
		// message and no change.
		if (!(((guistate.containsKey("text:GameRuleRandomTickSpeed") ? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : ""))
				.equals(""))) {
			// This check only rejects text that contains none of the digits 0 to 9. Text such as
			// "12abc" passes here, then fails to parse, and convert gives NaN, which no check
			// below accepts.
			if (!((guistate.containsKey("text:GameRuleRandomTickSpeed") ? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "")
					.contains("1") || (guistate.containsKey("text:GameRuleRandomTickSpeed")
							? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("2")
					|| (guistate.containsKey("text:GameRuleRandomTickSpeed") ? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "")
							.contains("3") || (guistate.containsKey("text:GameRuleRandomTickSpeed")
									? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("4")
					|| (guistate.containsKey("text:GameRuleRandomTickSpeed") ? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "")
							.contains("5") || (guistate.containsKey("text:GameRuleRandomTickSpeed")
									? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("6")
					|| (guistate.containsKey("text:GameRuleRandomTickSpeed") ? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "")
							.contains("7") || (guistate.containsKey("text:GameRuleRandomTickSpeed")
									? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("8")
					|| (guistate.containsKey("text:GameRuleRandomTickSpeed") ? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "")
							.contains("9") || (guistate.containsKey("text:GameRuleRandomTickSpeed")
									? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("0"))) {
				// Text such as "abc" or "-" lands here: the player gets the warning and the box is
				// reset.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7e" + "[" + "\u00a7c" + "RC" + "\u00a7e" + "]" + " " + "\u00a7c"
							+ "Please specify a valid numeric value!"), false);
				// The pattern match also covers an absent key, because get returns null and null
				// is never an instance of EditBox.
				if (guistate.get("text:GameRuleRandomTickSpeed") instanceof EditBox _tf) {
					_tf.m_94144_("");
				}
			} else {
				// Each inline converter trims the text and parses it as a double. Any parse
				// failure gives NaN, so unparseable text matches no branch and is not applied.
				if (new Object() {
					// Double.parseDouble also accepts exponent and suffix forms, so "2e9" parses
					// to 2000000000 and is turned away by the range check, while "5d" parses to 5.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}
						.convert(guistate.containsKey("text:GameRuleRandomTickSpeed")
								? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "") >= 2000000000) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e" + "[" + "\u00a7c" + "RC" + "\u00a7e" + "]" + " " + "\u00a7c"
								+ "Please specify a value below 2000000000!"), false);
					if (guistate.get("text:GameRuleRandomTickSpeed") instanceof EditBox _tf) {
						_tf.m_94144_("");
					}
				} else {
					// Example: with GR_randomTickSpeed at 3, the text "3.0" parses to 3.0,
					// matches, and the player is asked for a new value. NaN never equals anything,
					// so unparseable text also passes on from this test.
					if (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NaN;
						}
					}
							.convert(guistate.containsKey("text:GameRuleRandomTickSpeed")
									? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "") == RuleControlModVariables.MapVariables
											.get(world).GR_randomTickSpeed) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("\u00a7e" + "[" + "\u00a7c" + "RC" + "\u00a7e" + "]" + " " + "\u00a7c"
									+ "Please specify a new value!"), false);
						if (guistate.get("text:GameRuleRandomTickSpeed") instanceof EditBox _tf) {
							_tf.m_94144_("");
						}
					} else {
						// This repeats the earlier checks. A parsed value is already known to be
						// below 2000000000, to contain a digit and to differ from the stored value,
						// but text that did not parse is NaN here, and the range check turns it away.
						if (((new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return Double.NaN;
							}
						}
								.convert(guistate.containsKey("text:GameRuleRandomTickSpeed")
										? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "") <= 2000000000)
								&& ((guistate.containsKey("text:GameRuleRandomTickSpeed") ? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_()
										: "").contains("1")
										|| (guistate.containsKey("text:GameRuleRandomTickSpeed")
												? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("2")
										|| (guistate.containsKey("text:GameRuleRandomTickSpeed")
												? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("3")
										|| (guistate.containsKey("text:GameRuleRandomTickSpeed")
												? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("4")
										|| (guistate.containsKey("text:GameRuleRandomTickSpeed")
												? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("5")
										|| (guistate.containsKey("text:GameRuleRandomTickSpeed")
												? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("6")
										|| (guistate.containsKey("text:GameRuleRandomTickSpeed")
												? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("7")
										|| (guistate.containsKey("text:GameRuleRandomTickSpeed")
												? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("8")
										|| (guistate.containsKey("text:GameRuleRandomTickSpeed")
												? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("9")
										|| (guistate.containsKey("text:GameRuleRandomTickSpeed")
												? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "").contains("0")))
								&& new Object() {
							// At this point a parsed number already meets the other three tests,
							// so only unparseable text fails the whole condition. In that case no
							// branch runs, no message is sent and the box keeps its text.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return Double.NaN;
							}
						}
										.convert(guistate.containsKey("text:GameRuleRandomTickSpeed")
												? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "") != RuleControlModVariables.MapVariables
														.get(world).GR_randomTickSpeed) {
							// The cast truncates toward zero, so "12.7" becomes 12 and "-3.9"
							// becomes -3; anything below 2000000000 fits in an int. Because the
							// same-value test compared the unrounded number, a stored 12 with text
							// "12.7" is accepted and the rule is written as 12 again.
							gameruleValue = (int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return Double.NaN;
								}
							}.convert(guistate.containsKey("text:GameRuleRandomTickSpeed")
									? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "");
							if (world instanceof Level _level)
								_level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_((int) gameruleValue, _level.m_7654_());
							if (world instanceof Level _level)
								_level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_((int) gameruleValue, _level.m_7654_());
							// DecimalFormat("##") prints no fraction digits, so the truncated 12.0
							// shows as 12.
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("\u00a7e" + "[" + "\u00a7c" + "RC" + "\u00a7e" + "]" + " " + "\u00a76" + "Gamerule"
										+ " " + "\u00a7a" + "randomTickSpeed" + " " + "\u00a76" + "changed to" + " " + "\u00a79" + // format for double
																																	// values
										new DecimalFormat("##").format(gameruleValue) + "\u00a76" + "!"), false);
							// This log line is written for any entity that gets this far, Player
							// or not, and includes the entity's string form.
							RuleControlMod.LOGGER
									.info("[RC]" + " " + "Player" + " " + entity + " " + "changed gamerule randomTickSpeed to" + " " + // format
																																														// for
																																														// double
																																														// values
											new DecimalFormat("##").format(gameruleValue) + "!");
							// After the box is reset, a second submit with no new text hits the
							// empty-text guard and does nothing.
							if (guistate.get("text:GameRuleRandomTickSpeed") instanceof EditBox _tf) {
								_tf.m_94144_("");
							}
							gameruleValue = 0;
						}
					}
				}
			}
		}
	}
}
