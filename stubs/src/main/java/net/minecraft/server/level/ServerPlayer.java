// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.server.level;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;

public class ServerPlayer extends Player {
	private int permissionLevel;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	/** The client is connected to this player (a fake player has none). */
	private boolean isConnected() {
		return this == Host.serverPlayer;
	}

	/** closeContainer: the server's menu closes and the close packet closes the client's screen. */
	@Override
	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		f_36096_ = null;
		if (isConnected()) {
			Minecraft minecraft = Minecraft.m_91087_();
			minecraft.m_91152_(null);
			if (minecraft.f_91074_ != null)
				minecraft.f_91074_.f_36096_ = null;
		}
	}

	@Override
	public void m_5661_(Component component, boolean actionBar) {
		m_213846_(component);
	}

	@Override
	public void m_213846_(Component component) {
		if (isConnected())
			Host.out.println("[chat] " + component.getString());
	}

	@Override
	public boolean m_6999_() {
		return f_19853_.m_6106_().m_5470_().m_46207_(GameRules.f_46144_);
	}

	@Override
	protected int m_8088_() {
		return permissionLevel;
	}

	/** The operator level (the integrated server's owner with cheats on has 4). */
	public void setPermissionLevel(int permissionLevel) {
		this.permissionLevel = permissionLevel;
	}
}
