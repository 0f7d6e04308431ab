// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class: its static @SubscribeEvent methods; an instance: its instance @SubscribeEvent methods. */
	void register(Object target);

	void post(Event event);
}
