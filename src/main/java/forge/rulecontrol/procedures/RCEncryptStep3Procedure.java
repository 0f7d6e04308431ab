/*
 * Validates the text of the EditBox stored under "text:RCEncryptionField" in guistate and, if it
 * passes, saves it as the world's password. Checks run in a fixed order: the profanity filter,
 * then a 20-character limit, then emptiness, and the first failure ends the method. A rejection by
 * either of the first two checks messages the player, logs the reason and clears the field. On
 * success, the password and a lock flag are written to MapVariables and synced. A ServerPlayer
 * then gets RuleControlAlternateMainMenu opened at the given position, and the player is told the
 * new password.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlModVariables;
import forge.rulecontrol.world.inventory.RuleControlAlternateMainMenu;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class RCEncryptStep3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		// A null entity or guistate returns before any check, leaving the field and map variables
		// untouched.
		if (entity == null || guistate == null)
			return;
		// Ends true after these lines; only the rejection branches set it to false, and none of
		// them reach the saving branch.
		boolean validPassword;
		validPassword = false;
		validPassword = true;
		// Profanity is checked first, so text that is both offensive and over 20 characters is
		// reported only for profanity.
		if (RCEncryptProfanityFilterProcedure.execute(guistate) == true) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ") + ("\u00A7c" + "Password cannot contain any swear -or curse words" + "." + " "))), false);
			// A separate procedure supplies the offending word shown to the player.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ")
						+ (("\u00A7c" + "Violated word: ") + ("\u00A79" + RCEncryptProfanityFilterReturnWordProcedure.execute(guistate) + "\u00A7c") + "."))),
						false);
			// The entity is concatenated into the log line, so its toString output appears.
			RuleControlMod.LOGGER.info(((("[RC]" + " ")
					+ (("Player" + " ") + (entity + " ") + ("tried to encode rulecontrol" + ", ")
							+ ((("but failed" + ". ") + ("Reason: " + "Profanity Violation" + "")))))));
			// Cleared only when the stored value really is an EditBox.
			if (guistate.get("text:RCEncryptionField") instanceof EditBox _tf)
				_tf.m_94144_("");
			validPassword = false;
		} else if ((guistate.containsKey("text:RCEncryptionField") ? ((EditBox) guistate.get("text:RCEncryptionField")).m_94155_() : "").length() > 20) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ") + ("\u00A7c" + "Password exceeds " + ("\u00A79" + "20 " + "\u00A7c") + "character limit. "))), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ")
						+ (("\u00A7c" + "Chosen length: ")
								+ (("\u00A79" + (guistate.containsKey("text:RCEncryptionField") ? ((EditBox) guistate.get("text:RCEncryptionField")).m_94155_() : "").length() + "\u00A7c") + ".")) )),
						false);
			RuleControlMod.LOGGER.info(((("[RC]" + " ")
					+ (("Player" + " ") + (entity + " ")
							+ (("tried to encode rulecontrol" + ", ") + ((("but failed" + ". ") + ("Reason: " + "Character Limit Exceeded" + ""))))))
									+ ""));
			if (guistate.get("text:RCEncryptionField") instanceof EditBox _tf)
				_tf.m_94144_("");
			validPassword = false;
		} else if ((guistate.containsKey("text:RCEncryptionField") ? ((EditBox) guistate.get("text:RCEncryptionField")).m_94155_() : "").length() < 1) {
			validPassword = false;
		} else if (!(RCEncryptProfanityFilterProcedure.execute(guistate) == true) && validPassword == true) {
			// Each map variable change is followed by its own syncData call: the password first,
			// then the lock flag.
			RuleControlModVariables.MapVariables.get(world).RC_Password = guistate.containsKey("text:RCEncryptionField") ? ((EditBox) guistate.get("text:RCEncryptionField")).m_94155_() : "";
			RuleControlModVariables.MapVariables.get(world).syncData(world);
			RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword = true;
			RuleControlModVariables.MapVariables.get(world).syncData(world);
			{
				// Only a ServerPlayer gets the screen, while the chat messages below go to any
				// Player passing the level check.
				if (entity instanceof ServerPlayer _ent) {
					// The double coordinates become one BlockPos used both inside the menu's
					// buffer and as the openScreen position.
					BlockPos _bpos = new BlockPos(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("RuleControlAlternateMain");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							// A fresh buffer is created for each menu, carrying _bpos through
							// m_130064_.
							return new RuleControlAlternateMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ") + ("\u00A76" + "Password " + ("\u00A7a" + "successfully " + "\u00A76") + "created!"))), false);
			// Reads the password back from MapVariables, so the message shows the value actually
			// stored.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						Component.m_237113_((("\u00A7e" + "[\u00A7c" + "RC\u00A7e" + "] ") + (("\u00A76" + "Password set to: ") + ("\u00A79" + RuleControlModVariables.MapVariables.get(world).RC_Password + "\u00A76") + "."))),
						false);
			RuleControlMod.LOGGER
					.info(((("[RC]" + " ") + (("Player" + " ") + (entity + " ") + "encoded all gamerules!")) + ""));
		}
	}
}
