// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.fml.javafmlmod;

import host.Host;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	public IEventBus getModEventBus() {
		return Host.modBus();
	}
}
