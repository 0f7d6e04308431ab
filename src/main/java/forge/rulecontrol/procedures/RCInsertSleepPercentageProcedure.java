/*
 * Reads the sleep-percentage text from the GUI state map and checks it. It either sends the player
 * a red warning or writes the value into a game rule, then reports and logs the change. Each test
 * reads the EditBox text again through guistate and parses it again with a fresh anonymous convert
 * helper. The field is only cleared after a branch has decided, so every test in one call sees the
 * same string. The tests run in order: any digit present, above 100, below 0, equal to the world's
 * stored GR_sleepPercentage, and then a combined final guard before the write.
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

/**
 * Handles a submitted playersSleepingPercentage value from the GUI field
 * "text:GameRuleSleepPercentage". The field is cleared after every outcome, whether a message is
 * sent or the rule changes, so the next submission starts empty. The exception is text with a
 * digit that does not parse, such as "5x": no message, no change, and the field is kept.
 */
public class RCInsertSleepPercentageProcedure {
	/**
	 * Returns at once on a null entity or guistate. The world is used for the stored-value lookup
	 * and, when it is a Level, for the rule write.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Holds the parsed input after truncation to int. It is only assigned in the branch that
		// writes the rule.
		double gameruleValue = 0;
		// A missing key and an empty box both read as "", so either case skips every branch with
		// no message and no change.
		if (!(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").equals("")) {
			// This only asks whether the text contains at least one digit anywhere. Text like "5x"
			// passes this test, but convert cannot parse it and returns NaN, which no check below
			// accepts, so nothing is set.
			if ((guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("1")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("2")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("3")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("4")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("5")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("6")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("7")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("8")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("9")
					|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("0")) {
				// Rejects anything above 100, such as "150" or "1e3" (1000.0). A fractional value
				// such as "100.5" also lands here, because the test runs on the untruncated
				// double.
				if (new Object() {
					// Any text that fails to parse, such as "abc" or "1,5", becomes NaN instead of
					// throwing. A leading or trailing space is trimmed before parsing.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "") > 100) {
					// Messages go only to a Player whose f_19853_.m_5776_() is false. For any
					// other entity this branch just clears the field.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§e[§cRC§e] §cPlease specify a value between 0 and 100!"), false);
					if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf) {
						_tf.m_94144_("");
					}
				} else if (new Object() {
					// Negative input such as "-5" is rejected by this branch. "-0" parses to -0.0,
					// which is not below 0, so it moves on to the next test.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "") < 0) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§e[§cRC§e] §cPlease specify a value between 0 and 100!"), false);
					if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf) {
						_tf.m_94144_("");
					}
				} else if (new Object() {
					// Compares the untruncated double with GR_sleepPercentage from the world's
					// MapVariables. With 30 stored, "30" and "30.0" count as unchanged, but "30.4"
					// does not: it passes on and the rule is set to 30 again. This procedure reads
					// that stored value but never writes it.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "") == RuleControlModVariables.MapVariables
						.get(world).GR_sleepPercentage) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§e[§cRC§e] §cPlease specify a new value!"), false);
					if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf) {
						_tf.m_94144_("");
					}
				} else {
					// This repeats the range, digit and not-equal checks. Text that did not parse is
					// NaN, gets past those above, and is turned away by the range check here. The
					// rule is only set when all of them hold together.
					if (new Object() {
						// The final guard chains four conditions with &&, so it stops at the first
						// false one; for NaN that is the first, <= 100.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NaN;
						}
					}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "") <= 100
							&& new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NaN;
						}
					}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "") >= 0
							&& ((guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("1")
									|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("2")
									|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("3")
									|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("4")
									|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("5")
									|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("6")
									|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("7")
									|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("8")
									|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("9")
									|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("0"))
							&& new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return Double.NaN;
								}
							}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "") != RuleControlModVariables.MapVariables
									.get(world).GR_sleepPercentage) {
						// Truncated here, so the message and the log line show the int the game rule
						// receives.
						gameruleValue = (int) new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return Double.NaN;
							}
						}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "");
						// The rule write happens only when world is a Level, but the message and
						// the log line below go out either way. For example, "42.9" passes every
						// test, becomes 42, and 42 is passed to rule f_151486_ together with the
						// level's m_7654_() result.
						if (world instanceof Level _level)
							_level.m_46469_().m_46170_(GameRules.f_151486_).m_151489_((int) gameruleValue, _level.m_7654_());
						if (world instanceof Level _level)
							_level.m_46469_().m_46170_(GameRules.f_151486_).m_151489_((int) gameruleValue, _level.m_7654_());
						// The "##" pattern prints the already truncated value with no decimals, so
						// 42.0 shows as "42%".
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_(
									"§e[§cRC§e] §6Gamerule §aplayersSleepingPercentage §6changed to §9" + new DecimalFormat("##").format(gameruleValue) + "%§6!"), false);
						// The log line uses the entity's toString, not a player name.
						RuleControlMod.LOGGER.info("[RC] Player " + entity + " changed gamerule playersSleepingPercentage to "
								+ new DecimalFormat("##").format(gameruleValue) + "%!");
						// The field is cleared only after the write, so the next submission starts
						// empty.
						if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf) {
							_tf.m_94144_("");
						}
						gameruleValue = 0;
					}
				}
			} else {
				// Reached when non-empty text has no digit at all, such as "abc" or "NaN". The
				// player gets the numeric-value warning and the box is cleared.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§e[§cRC§e] §cPlease specify a valid numeric value!"), false);
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf) {
					_tf.m_94144_("");
				}
			}
		}
	}
}
