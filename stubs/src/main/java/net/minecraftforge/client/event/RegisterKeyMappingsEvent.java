// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	/** Forge lists the mapping in the controls screen, which the stand-in has not; a mapping works from its constructor on, as in the game. */
	public void register(KeyMapping key) {
	}
}
