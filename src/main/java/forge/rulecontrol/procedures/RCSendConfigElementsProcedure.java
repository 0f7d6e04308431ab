package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RCSendConfigElementsProcedure {
	/**
	 * Prints the world's map variables RC_IsLockedWithPassword and RC_Password, under the config
	 * file's [encryption] usePassword/password labels, to the calling player, only on the server.
	 * The config itself is never read. Each line repeats the player check, so a non-player entity
	 * gets nothing. The stored password is printed in plain text inside quotes.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("§e[§cRC§e] §6Config elements:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(""), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("[encryption]"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(" usePassword: §9" + RuleControlModVariables.MapVariables.get(world).RC_IsLockedWithPassword), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(" password: §9\"" + RuleControlModVariables.MapVariables.get(world).RC_Password + "\""), false);
	}
}
