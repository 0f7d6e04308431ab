// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/** Forge marks the type's capability registered; here a capability works from its token on (CapabilityManager). */
	public <T> void register(Class<T> type) {
	}
}
