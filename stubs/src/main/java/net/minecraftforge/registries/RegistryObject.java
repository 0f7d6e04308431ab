// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
	private T value;

	RegistryObject() {
	}

	@Override
	public T get() {
		return value;
	}

	@SuppressWarnings("unchecked")
	void updateReference(Object value) {
		this.value = (T) value;
	}
}
