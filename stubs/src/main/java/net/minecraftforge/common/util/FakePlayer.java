// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.common.util;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A server player that no client is connected to: what it is sent goes nowhere. */
public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component component, boolean actionBar) {
	}

	@Override
	public void m_213846_(Component component) {
	}
}
