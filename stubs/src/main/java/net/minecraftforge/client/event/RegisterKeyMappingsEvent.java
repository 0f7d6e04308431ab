// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	private final List<KeyMapping> registered;

	/** The mappings registered go into the list (Forge lists them in the controls screen; the launcher's press presses them). */
	public RegisterKeyMappingsEvent(List<KeyMapping> registered) {
		this.registered = registered;
	}

	public void register(KeyMapping key) {
		registered.add(key);
	}
}
