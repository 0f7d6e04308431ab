// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
	private record Entry<T>(RegistryObject<?> object, Supplier<? extends T> supplier) {
	}

	private final IForgeRegistry<T> registry;
	private final List<Entry<T>> entries = new ArrayList<>();

	private DeferredRegister(IForgeRegistry<T> registry) {
		this.registry = registry;
	}

	/**
	 * The modid is ignored here, and so is the name in register; Forge builds each entry's id from
	 * both.
	 */
	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		RegistryObject<I> object = new RegistryObject<>();
		entries.add(new Entry<>(object, sup));
		return object;
	}

	/** Fills the entries when the bus gets this registry's RegisterEvent. */
	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	public void addEntries(RegisterEvent event) {
		if (event.getForgeRegistry() != registry)
			return;
		for (Entry<T> entry : entries)
			entry.object.updateReference(entry.supplier.get());
	}
}
