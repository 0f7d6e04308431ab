/*
 * Checks the spawn-radius text from the GUI state map. If it passes, the code writes it as an int
 * into a game rule, tells the player and logs the change; otherwise it warns and clears the field.
 * As in the sleep-percentage procedure, each test reads the EditBox text again through guistate
 * and parses it again with its own anonymous convert helper. The tests run in order: any digit
 * present, at least 2000000000, equal to the world's stored GR_spawnRadius, and then a final
 * guard. There is no lower bound, so a negative number such as "-5" reaches the write and the rule
 * gets -5.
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
 * Has no fields, and execute is its only member. All state it touches lives in guistate, the
 * world's MapVariables and the level's game rules.
 */
public class RCInsertSpawnRadiusProcedure {
	/**
	 * Returns at once on a null entity or guistate. Text with a digit that fails to parse leaves
	 * the box holding its text, with no message.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		double gameruleValue = 0;
		// A missing key reads as "", the same as an empty box, so nothing happens and no message
		// is sent.
		if (!(guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").equals("")) {
			// Checks only for the presence of any digit. Mixed text like "7a" passes this test,
			// then parses to NaN, which no check below accepts.
			if ((guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("1")
					|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("2")
					|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("3")
					|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("4")
					|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("5")
					|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("6")
					|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("7")
					|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("8")
					|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("9")
					|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("0")) {
				// The cap sits below Integer.MAX_VALUE (2147483647), so any value that passes fits
				// the later (int) cast unchanged apart from dropping the fraction. "2e9" parses to
				// 2000000000.0 and is rejected here.
				if (new Object() {
					// Text that cannot be parsed becomes NaN instead of throwing.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "") >= 2000000000) {
					// Messages reach only a Player whose f_19853_.m_5776_() is false. Any other
					// entity just gets the field cleared.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§e[§cRC§e] §cPlease specify a value below 2000000000!"), false);
					if (guistate.get("text:GameRuleSpawnRadius") instanceof EditBox _tf) {
						_tf.m_94144_("");
					}
				} else if (new Object() {
					// Equality uses the untruncated double against GR_spawnRadius. With 10 stored,
					// "10" and "10.0" are refused as unchanged, while "10.5" goes on and sets 10
					// again.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "") == RuleControlModVariables.MapVariables
						.get(world).GR_spawnRadius) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("§e[§cRC§e] §cPlease specify a new value!"), false);
					if (guistate.get("text:GameRuleSpawnRadius") instanceof EditBox _tf) {
						_tf.m_94144_("");
					}
				} else {
					// Values of 2000000000 or more were already turned away, so the <= 2000000000
					// part only decides for NaN. NaN fails it, nothing is written and the box
					// keeps its text.
					if (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NaN;
						}
					}.convert(guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "") <= 2000000000
							&& ((guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("1")
									|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("2")
									|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("3")
									|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("4")
									|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("5")
									|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("6")
									|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("7")
									|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("8")
									|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("9")
									|| (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "").contains("0"))
							&& new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return Double.NaN;
								}
							}.convert(guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "") != RuleControlModVariables.MapVariables
									.get(world).GR_spawnRadius) {
						// Truncated here, so the message shows the int the rule receives.
						gameruleValue = (int) new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return Double.NaN;
							}
						}.convert(guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "");
						// The rule write happens only when world is a Level, but the message and
						// log still go out otherwise. For example, "64.7" becomes 64, and 64 is
						// passed to rule f_46147_ with the level's m_7654_() result.
						if (world instanceof Level _level)
							_level.m_46469_().m_46170_(GameRules.f_46147_).m_151489_((int) gameruleValue, _level.m_7654_());
						if (world instanceof Level _level)
							_level.m_46469_().m_46170_(GameRules.f_46147_).m_151489_((int) gameruleValue, _level.m_7654_());
						// The "##" pattern prints the int with no decimals and no grouping
						// separators, for example "1500000".
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("§e[§cRC§e] §6Gamerule §aspawnRadius §6changed to §9" + new DecimalFormat("##").format(gameruleValue) + "§6!"), false);
						// Logs the entity's toString rather than a player name.
						RuleControlMod.LOGGER.info("[RC] Player " + entity + " changed gamerule spawnRadius to " + new DecimalFormat("##").format(gameruleValue) + "!");
						if (guistate.get("text:GameRuleSpawnRadius") instanceof EditBox _tf) {
							_tf.m_94144_("");
						}
						gameruleValue = 0;
					}
				}
			} else {
				// Non-empty text with no digit, such as "abc", gets this warning and the field is
				// cleared.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("§e[§cRC§e] §cPlease specify a valid numeric value!"), false);
				if (guistate.get("text:GameRuleSpawnRadius") instanceof EditBox _tf) {
					_tf.m_94144_("");
				}
			}
		}
	}
}
