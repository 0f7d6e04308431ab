// Stand-in for the Forge 43 client launcher: the host's part of loading the mod and running a world.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mod as Forge does on a client (with its integrated server) and runs one world from
 * typed lines. In-process API: loadMod(), startWorld(gameDir), line(text), save(), quit().
 */
public final class Launcher {
	private static final String PLAYER_NAME = "Dev";
	/** Packages of the stand-in: not the mod's own classes (they are kept out of its jar too). */
	private static final List<String> NOT_THE_MOD = List.of("net/", "com/mojang/", "host/");
	private static final String USAGE = "lines: /<command> | console /<command> | tick [n] | screen | click <i> | type <i> <text> | key <code> | press | hud"
			+ " | hunger [n] | op <n> | save | quit";
	private static boolean loaded;

	private Launcher() {
	}

	public static void main(String[] args) throws IOException {
		loadMod();
		startWorld(Path.of(args.length > 0 ? args[0] : "run"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String typed;
		while (Host.server != null && (typed = in.readLine()) != null) {
			try {
				line(typed);
			} catch (RuntimeException e) {
				Host.out.println("[host] error: " + e);
				e.printStackTrace();
			}
		}
		if (Host.server != null)
			quit();
	}

	/** Once per JVM: reads mods.toml, constructs the @Mod class, registers its subscribers, posts the start events. */
	public static synchronized void loadMod() {
		if (loaded)
			return;
		loaded = true;
		URL modsToml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
		String modId = readModId(modsToml);
		List<Class<?>> classes = modClasses(modsToml);
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow();
		ModLoadingContext.get().setActiveModId(modId);
		Lang.load(modId);
		try {
			modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create mod instance " + modClass.getName(), e);
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				continue;
			IEventBus bus = subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? Host.modBus() : MinecraftForge.EVENT_BUS;
			try {
				bus.register(Class.forName(type.getName(), true, type.getClassLoader()));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.all())
			Host.modBus().post(new RegisterEvent(registry));
		Host.modBus().post(new RegisterCapabilitiesEvent());
		FMLCommonSetupEvent common = new FMLCommonSetupEvent();
		Host.modBus().post(common);
		common.runQueuedWork();
		FMLClientSetupEvent client = new FMLClientSetupEvent();
		Host.modBus().post(client);
		client.runQueuedWork();
		Host.modBus().post(new RegisterKeyMappingsEvent(ClientHost.KEYS));
	}

	private static String readModId(URL modsToml) {
		try (InputStream in = modsToml.openStream()) {
			Matcher id = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			// Only the first modId line is read, so a mods.toml declaring several mods loads just
			// the first, unlike Forge, which loads every [[mods]] entry; with no such line, group
			// throws IllegalStateException.
			id.find();
			return id.group(1);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Every class in the folder that mods.toml came from, except the stand-in's, loaded without initializing. */
	private static List<Class<?>> modClasses(URL modsToml) {
		List<String> names = new ArrayList<>();
		Path root;
		try {
			root = Path.of(modsToml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.forEach(file -> names.add(root.relativize(file).toString().replace('\\', '/')));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Launcher.class.getClassLoader();
		names.stream().filter(name -> name.endsWith(".class") && !name.equals("module-info.class") && NOT_THE_MOD.stream().noneMatch(name::startsWith))
				.sorted().forEach(name -> {
					try {
						classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
					} catch (ClassNotFoundException | LinkageError e) {
						// not loadable on this side: skipped
					}
				});
		return classes;
	}

	/**
	 * A new integrated server for {@code <gameDir>/world} (reading what it saved), its client level and
	 * the player joining; the mod's config is read from (or written to) {@code <gameDir>/config}.
	 */
	public static void startWorld(Path gameDir) {
		if (Host.server != null)
			quit();
		loadMod();
		Path worldDir = gameDir.resolve("world");
		// Every config, server ones included, is read from <gameDir>/config, while Forge loads
		// SERVER configs per world from its serverconfig folder when the server starts.
		for (ModConfig config : ModLoadingContext.get().getConfigs())
			config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()));
		MinecraftServer server = new MinecraftServer(worldDir);
		ServerLevel level = server.m_129783_();
		Host.server = server;
		Host.serverLevel = level;
		ClientLevel clientLevel = new ClientLevel();
		clientLevel.setDayTime(level.m_8044_());
		Host.clientLevel = clientLevel;
		ServerPlayer serverPlayer = new ServerPlayer(level, PLAYER_NAME);
		serverPlayer.m_6034_(0.5, 64.0, 0.5);
		serverPlayer.setPermissionLevel(4);
		server.placeNewPlayer(serverPlayer);
		LocalPlayer localPlayer = new LocalPlayer(clientLevel, PLAYER_NAME);
		localPlayer.m_20234_(serverPlayer.m_19879_());
		localPlayer.m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
		Host.serverPlayer = serverPlayer;
		Host.localPlayer = localPlayer;
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91074_ = localPlayer;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
		Host.printRan();
	}

	/** One typed line, as read from standard input. */
	public static void line(String typed) {
		String text = typed.strip();
		if (text.isEmpty())
			return;
		String[] words = text.split("\\s+", 3);
		String rest = text.contains(" ") ? text.substring(text.indexOf(' ') + 1).strip() : "";
		if (text.startsWith("/")) {
			run(Host.serverPlayer.m_20203_(), text.substring(1));
		} else if (!hostLine(words, rest)) {
			Host.out.println(USAGE);
		}
		Host.printRan();
	}

	/** @return false when the line is not one the host knows */
	private static boolean hostLine(String[] words, String rest) {
		Integer number = words.length > 1 && words[1].matches("-?\\d{1,9}") ? Integer.valueOf(words[1]) : null;
		switch (words[0]) {
			case "console" -> {
				if (!rest.startsWith("/"))
					return false;
				run(Host.server.m_129893_(), rest.substring(1));
			}
			case "tick" -> {
				if (words.length > 1 && number == null)
					return false;
				for (int i = 0; i < (number == null ? 1 : number); i++)
					tick();
			}
			case "screen" -> ClientHost.printScreen();
			case "click" -> {
				if (number == null)
					return false;
				ClientHost.click(number);
			}
			case "type" -> {
				if (number == null)
					return false;
				ClientHost.type(number, words.length > 2 ? words[2] : "");
			}
			case "key" -> {
				if (number == null)
					return false;
				ClientHost.key(number);
			}
			case "press" -> ClientHost.press();
			case "hud" -> ClientHost.hud();
			case "hunger" -> {
				if (words.length > 1 && number == null)
					return false;
				if (number != null)
					Host.serverPlayer.m_36324_().m_38705_(number);
				Host.out.println("food: " + Host.serverPlayer.m_36324_().m_38702_() + ", saturation: " + Host.serverPlayer.m_36324_().m_38722_());
			}
			case "op" -> {
				if (number == null)
					return false;
				Host.serverPlayer.setPermissionLevel(number);
				Host.out.println("permission level: " + number);
			}
			case "save" -> save();
			case "quit" -> quit();
			default -> {
				return false;
			}
		}
		return true;
	}

	private static void run(CommandSourceStack source, String command) {
		Host.server.m_129892_().performCommand(Host.server.m_129892_().m_82094_().parse(command, source), command);
	}

	/** One game tick: the server's (its level, then its player), the commands it ran, then the client's. */
	private static void tick() {
		ServerLevel level = Host.serverLevel;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
		level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, Host.serverPlayer));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, Host.serverPlayer));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		Host.printRan();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		Host.clientLevel.setDayTime(level.m_8044_());
		ClientHost.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Writes the world: game rules, day time, saved data, the player's capabilities, persistent data and food. */
	public static void save() {
		if (Host.server != null)
			Host.server.saveAll();
	}

	/** Saves, then stops the world: the client leaves it and the server is gone. */
	public static void quit() {
		if (Host.server == null)
			return;
		save();
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91080_ != null)
			minecraft.m_91152_(null);
		minecraft.f_91074_ = null;
		FakePlayerFactory.unloadLevel(Host.serverLevel);
		Host.server = null;
		Host.serverLevel = null;
		Host.clientLevel = null;
		Host.serverPlayer = null;
		Host.localPlayer = null;
	}
}
