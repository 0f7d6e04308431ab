// Stand-in for the Forge 43 client launcher: the host's part of loading the mod and running a world.
package host;

import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

/** The state of the running game (null fields while no world is running). The FORGE bus is MinecraftForge.EVENT_BUS. */
public final class Host {
	/** Where everything the host shows goes: chat, console, log lines, screens. */
	public static PrintStream out = System.out;
	public static MinecraftServer server;
	public static ServerLevel serverLevel;
	public static ClientLevel clientLevel;
	public static ServerPlayer serverPlayer;
	public static LocalPlayer localPlayer;

	private static final IEventBus MOD_BUS = new EventBus();
	private static final Map<String, Integer> RAN = new LinkedHashMap<>();

	static {
		Log.configure();
	}

	private Host() {
	}

	/** The mod's own event bus (FMLJavaModLoadingContext.get().getModEventBus()). */
	public static IEventBus modBus() {
		return MOD_BUS;
	}

	/** A command the server ran without carrying it out. */
	public static void ran(String command) {
		RAN.merge(command, 1, Integer::sum);
	}

	/** Prints the commands recorded since the last call, once each with its count. */
	public static void printRan() {
		RAN.forEach((command, times) -> out.println("[server] ran: " + command + " (x" + times + ")"));
		RAN.clear();
	}
}
