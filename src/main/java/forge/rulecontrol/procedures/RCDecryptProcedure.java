/*
 * Checks the text typed into the GUI field keyed "text:RCDecryptionField" against RC_Password in
 * the world's RuleControlModVariables.MapVariables. On an exact match it opens the
 * RuleControlMainMenu screen for a server-side player, sends a "Password correct" chat line and
 * logs the result. On a mismatch it sends "Password incorrect", passes an empty string to the
 * field's m_94144_ and logs the failure.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlModVariables;
import forge.rulecontrol.world.inventory.RuleControlMainMenu;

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

public class RCDecryptProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// A missing field reads as the empty string, and String.equals is case-sensitive and false
		// against a null password, so all of these fall to the mismatch branch.
		if ((((guistate.containsKey("text:RCDecryptionField") ? ((EditBox) guistate.get("text:RCDecryptionField")).m_94155_() : ""))
				.equals((RuleControlModVariables.MapVariables.get(world).RC_Password)))) {
			// Only a ServerPlayer gets the screen; _bpos goes both into the menu's fresh buffer
			// and to openScreen as extra data.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("RuleControlMain");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new RuleControlMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_((("\u00A7e[\u00A7cRC\u00A7e] ") + ("\u00A76Password ") + ("\u00A7acorrect"))
						+ ("\u00A76" + ".")), false);
			RuleControlMod.LOGGER.info("[RC] Player " + entity + "successfully inserted the password!");
		}
		// The field is read again and the test repeated negated, not handled with else.
		if (!(((guistate.containsKey("text:RCDecryptionField") ? ((EditBox) guistate.get("text:RCDecryptionField")).m_94155_() : ""))
				.equals((RuleControlModVariables.MapVariables.get(world).RC_Password)))) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_((("\u00A7e[\u00A7cRC\u00A7e] ") + ("\u00A76Password ") + ("\u00A7cincorrect")) + ("\u00A76" + ".")), false);
			if (guistate.get("text:RCDecryptionField") instanceof EditBox _tf) {
				_tf.m_94144_("");
			}
			RuleControlMod.LOGGER.info("[RC] Player " + entity + "wrongfully inserted the password!");
		}
	}
}
