/*
 * Keeps two kinds of state for the rule-control screens and mirrors them to clients. One is a
 * world-wide MapVariables set stored as saved data; the other is a small PlayerVariables set
 * attached to each real player as a capability. Each set is turned into a CompoundTag both for
 * saving and for sending, so its write and read methods must agree on keys and value kinds. The
 * server pushes the world set to everyone through syncData and to each joining player, and pushes
 * a player's own set on login and respawn. The sync messages overwrite the client's copies only
 * when they arrive without a sender, and a cloned player inherits the old player's values through
 * a tag round trip.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Bound to the mod event bus, so its two init methods receive the setup and
 * capability-registration events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlModVariables {
	/**
	 * Registers both sync message types through the same helper the button messages use, giving
	 * each its encoder, decoder and handler.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		RuleControlMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Makes PlayerVariables known as a capability type, so PLAYER_VARIABLES_CAPABILITY resolves to
	 * a usable capability. The two init methods differ only in the event they take.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Declared without a bus, so these handlers listen on the Forge event bus for player events,
	 * unlike the outer class, which is on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Work happens only when m_5776_() is false for the player's level; the same test
			// guards the respawn handler and syncData. If the capability is absent, orElse
			// supplies a fresh PlayerVariables, so the player is sent zeros and false.
			if (!event.getEntity().f_19853_.m_5776_()) {
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
				// A joining player gets the world's map variables.
				if (event.getEntity() instanceof ServerPlayer player)
					RuleControlMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.f_19853_)));
			}
		}

		/**
		 * On respawn only the player's own variables are resent, not the world set.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity is revived first so its capability can still be looked up after
			// death. Without this, getCapability could come back empty and orElse would hand the
			// clone defaults.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Values move through a tag into the clone's own object, so the two players never
			// share one PlayerVariables. If the clone lacks the capability, the values land in a
			// throwaway default and are lost.
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * One instance per server holds every tracked rule value and the password fields. New
	 * instances start at false, 0 and empty strings, which is also what a client holds before its
	 * first sync.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Name under which get() stores and finds this data; data saved under an older name would
		 * no longer be found.
		 */
		public static final String DATA_NAME = "rule_control_mapvars";
		public boolean RC_IsLockedWithPassword = false;
		public String RC_Password = "";
		public String DaySection = "";
		public String GR_SWT_Placeholder = "";
		public String GR_SWT_12_Daysection = "";
		public double GR_SWT_WorldTime = 0;
		public double GR_SWT_24_Hours = 0;
		public double GR_SWT_12_Hours = 0;
		public double GR_SWT_Minutes = 0;
		public double GR_SWT_Format = 0;
		public double GR_spawnRadius = 0;
		public double GR_maxCommandChainLength = 0;
		public double GR_randomTickSpeed = 0;
		public double GR_maxEntityCramming = 0;
		public double GR_sleepPercentage = 0;
		public boolean GR_announceAdvancements = false;
		public boolean GR_commandBlockOutput = false;
		public boolean GR_commandBlocksEnabled = false;
		public boolean GR_creeperFirework = false;
		public boolean GR_dimensionTravel = false;
		public boolean GR_disableElytraMovementCheck = false;
		public boolean GR_disableHunger = false;
		public boolean GR_disableRaids = false;
		public boolean GR_disableZombieSieges = false;
		public boolean GR_dissableTnt = false;
		public boolean GR_doCriticalStrikes = false;
		public boolean GR_doDaylightCycle = false;
		public boolean GR_doEntityDrops = false;
		public boolean GR_doFireTick = false;
		public boolean GR_doImmediateRespawn = false;
		public boolean GR_doInsomnia = false;
		public boolean GR_doLimitedCrafting = false;
		public boolean GR_doMobLoot = false;
		public boolean GR_doMobSpawning = false;
		public boolean GR_doPatrolSpawning = false;
		public boolean GR_doTileDrops = false;
		public boolean GR_doTraderSpawning = false;
		public boolean GR_doWeatherCycle = false;
		public boolean GR_drowningDamage = false;
		public boolean GR_enableChat = false;
		public boolean GR_enablePvp = false;
		public boolean GR_enableTaming = false;
		public boolean GR_fallDamage = false;
		public boolean GR_fireDamage = false;
		public boolean GR_forgiveDeadPlayers = false;
		public boolean GR_freezeDamage = false;
		public boolean GR_itemDespawn = false;
		public boolean GR_keepInventory = false;
		public boolean GR_logAdminCommands = false;
		public boolean GR_manualItemDrop = false;
		public boolean GR_mobGriefing = false;
		public boolean GR_naturalCropGrowth = false;
		public boolean GR_naturalRegeneration = false;
		public boolean GR_reducedDebugInfo = false;
		public boolean GR_saplingGrowth = false;
		public boolean GR_sendCommandFeedback = false;
		public boolean GR_showCoordinates = false;
		public boolean GR_showDeathMessages = false;
		public boolean GR_showTags = false;
		public boolean GR_showWorldTime = false;
		public boolean GR_slowBabyZombie = false;
		public boolean GR_spectatorsGenerateChunks = false;
		public boolean GR_tntExplodes = false;
		public boolean GR_trampleFarmland = false;
		public boolean GR_universalAnger = false;

		/**
		 * Builds a fresh instance and fills it from a tag. get() uses it to load saved data, and
		 * SavedDataSyncMessage uses it to decode a received set.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Each field is read from the key spelled exactly like it, so every key and value kind
		 * here must match m_7176_. A new field must be added to both methods, or it would not
		 * survive a save or reach clients.
		 */
		public void read(CompoundTag nbt) {
			RC_IsLockedWithPassword = nbt.m_128471_("RC_IsLockedWithPassword");
			RC_Password = nbt.m_128461_("RC_Password");
			DaySection = nbt.m_128461_("DaySection");
			GR_SWT_Placeholder = nbt.m_128461_("GR_SWT_Placeholder");
			GR_SWT_12_Daysection = nbt.m_128461_("GR_SWT_12_Daysection");
			GR_SWT_WorldTime = nbt.m_128459_("GR_SWT_WorldTime");
			GR_SWT_24_Hours = nbt.m_128459_("GR_SWT_24_Hours");
			GR_SWT_12_Hours = nbt.m_128459_("GR_SWT_12_Hours");
			GR_SWT_Minutes = nbt.m_128459_("GR_SWT_Minutes");
			GR_SWT_Format = nbt.m_128459_("GR_SWT_Format");
			GR_spawnRadius = nbt.m_128459_("GR_spawnRadius");
			GR_maxCommandChainLength = nbt.m_128459_("GR_maxCommandChainLength");
			GR_randomTickSpeed = nbt.m_128459_("GR_randomTickSpeed");
			GR_maxEntityCramming = nbt.m_128459_("GR_maxEntityCramming");
			GR_sleepPercentage = nbt.m_128459_("GR_sleepPercentage");
			GR_announceAdvancements = nbt.m_128471_("GR_announceAdvancements");
			GR_commandBlockOutput = nbt.m_128471_("GR_commandBlockOutput");
			GR_commandBlocksEnabled = nbt.m_128471_("GR_commandBlocksEnabled");
			GR_creeperFirework = nbt.m_128471_("GR_creeperFirework");
			GR_dimensionTravel = nbt.m_128471_("GR_dimensionTravel");
			GR_disableElytraMovementCheck = nbt.m_128471_("GR_disableElytraMovementCheck");
			GR_disableHunger = nbt.m_128471_("GR_disableHunger");
			GR_disableRaids = nbt.m_128471_("GR_disableRaids");
			GR_disableZombieSieges = nbt.m_128471_("GR_disableZombieSieges");
			// The key keeps the field's exact spelling on both sides; renaming only one side would
			// drop the stored value.
			GR_dissableTnt = nbt.m_128471_("GR_dissableTnt");
			GR_doCriticalStrikes = nbt.m_128471_("GR_doCriticalStrikes");
			GR_doDaylightCycle = nbt.m_128471_("GR_doDaylightCycle");
			GR_doEntityDrops = nbt.m_128471_("GR_doEntityDrops");
			GR_doFireTick = nbt.m_128471_("GR_doFireTick");
			GR_doImmediateRespawn = nbt.m_128471_("GR_doImmediateRespawn");
			GR_doInsomnia = nbt.m_128471_("GR_doInsomnia");
			GR_doLimitedCrafting = nbt.m_128471_("GR_doLimitedCrafting");
			GR_doMobLoot = nbt.m_128471_("GR_doMobLoot");
			GR_doMobSpawning = nbt.m_128471_("GR_doMobSpawning");
			GR_doPatrolSpawning = nbt.m_128471_("GR_doPatrolSpawning");
			GR_doTileDrops = nbt.m_128471_("GR_doTileDrops");
			GR_doTraderSpawning = nbt.m_128471_("GR_doTraderSpawning");
			GR_doWeatherCycle = nbt.m_128471_("GR_doWeatherCycle");
			GR_drowningDamage = nbt.m_128471_("GR_drowningDamage");
			GR_enableChat = nbt.m_128471_("GR_enableChat");
			GR_enablePvp = nbt.m_128471_("GR_enablePvp");
			GR_enableTaming = nbt.m_128471_("GR_enableTaming");
			GR_fallDamage = nbt.m_128471_("GR_fallDamage");
			GR_fireDamage = nbt.m_128471_("GR_fireDamage");
			GR_forgiveDeadPlayers = nbt.m_128471_("GR_forgiveDeadPlayers");
			GR_freezeDamage = nbt.m_128471_("GR_freezeDamage");
			GR_itemDespawn = nbt.m_128471_("GR_itemDespawn");
			GR_keepInventory = nbt.m_128471_("GR_keepInventory");
			GR_logAdminCommands = nbt.m_128471_("GR_logAdminCommands");
			GR_manualItemDrop = nbt.m_128471_("GR_manualItemDrop");
			GR_mobGriefing = nbt.m_128471_("GR_mobGriefing");
			GR_naturalCropGrowth = nbt.m_128471_("GR_naturalCropGrowth");
			GR_naturalRegeneration = nbt.m_128471_("GR_naturalRegeneration");
			GR_reducedDebugInfo = nbt.m_128471_("GR_reducedDebugInfo");
			GR_saplingGrowth = nbt.m_128471_("GR_saplingGrowth");
			GR_sendCommandFeedback = nbt.m_128471_("GR_sendCommandFeedback");
			GR_showCoordinates = nbt.m_128471_("GR_showCoordinates");
			GR_showDeathMessages = nbt.m_128471_("GR_showDeathMessages");
			GR_showTags = nbt.m_128471_("GR_showTags");
			GR_showWorldTime = nbt.m_128471_("GR_showWorldTime");
			GR_slowBabyZombie = nbt.m_128471_("GR_slowBabyZombie");
			GR_spectatorsGenerateChunks = nbt.m_128471_("GR_spectatorsGenerateChunks");
			GR_tntExplodes = nbt.m_128471_("GR_tntExplodes");
			GR_trampleFarmland = nbt.m_128471_("GR_trampleFarmland");
			GR_universalAnger = nbt.m_128471_("GR_universalAnger");
		}

		/**
		 * Writes every field under the same keys read() uses and returns the very tag it was
		 * given. SavedDataSyncMessage.buffer calls it with an empty tag, so the saved form and the
		 * synced form are the same.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("RC_IsLockedWithPassword", RC_IsLockedWithPassword);
			nbt.m_128359_("RC_Password", RC_Password);
			nbt.m_128359_("DaySection", DaySection);
			nbt.m_128359_("GR_SWT_Placeholder", GR_SWT_Placeholder);
			nbt.m_128359_("GR_SWT_12_Daysection", GR_SWT_12_Daysection);
			nbt.m_128347_("GR_SWT_WorldTime", GR_SWT_WorldTime);
			nbt.m_128347_("GR_SWT_24_Hours", GR_SWT_24_Hours);
			nbt.m_128347_("GR_SWT_12_Hours", GR_SWT_12_Hours);
			nbt.m_128347_("GR_SWT_Minutes", GR_SWT_Minutes);
			nbt.m_128347_("GR_SWT_Format", GR_SWT_Format);
			nbt.m_128347_("GR_spawnRadius", GR_spawnRadius);
			nbt.m_128347_("GR_maxCommandChainLength", GR_maxCommandChainLength);
			nbt.m_128347_("GR_randomTickSpeed", GR_randomTickSpeed);
			nbt.m_128347_("GR_maxEntityCramming", GR_maxEntityCramming);
			nbt.m_128347_("GR_sleepPercentage", GR_sleepPercentage);
			nbt.m_128379_("GR_announceAdvancements", GR_announceAdvancements);
			nbt.m_128379_("GR_commandBlockOutput", GR_commandBlockOutput);
			nbt.m_128379_("GR_commandBlocksEnabled", GR_commandBlocksEnabled);
			nbt.m_128379_("GR_creeperFirework", GR_creeperFirework);
			nbt.m_128379_("GR_dimensionTravel", GR_dimensionTravel);
			nbt.m_128379_("GR_disableElytraMovementCheck", GR_disableElytraMovementCheck);
			nbt.m_128379_("GR_disableHunger", GR_disableHunger);
			nbt.m_128379_("GR_disableRaids", GR_disableRaids);
			nbt.m_128379_("GR_disableZombieSieges", GR_disableZombieSieges);
			nbt.m_128379_("GR_dissableTnt", GR_dissableTnt);
			nbt.m_128379_("GR_doCriticalStrikes", GR_doCriticalStrikes);
			nbt.m_128379_("GR_doDaylightCycle", GR_doDaylightCycle);
			nbt.m_128379_("GR_doEntityDrops", GR_doEntityDrops);
			nbt.m_128379_("GR_doFireTick", GR_doFireTick);
			nbt.m_128379_("GR_doImmediateRespawn", GR_doImmediateRespawn);
			nbt.m_128379_("GR_doInsomnia", GR_doInsomnia);
			nbt.m_128379_("GR_doLimitedCrafting", GR_doLimitedCrafting);
			nbt.m_128379_("GR_doMobLoot", GR_doMobLoot);
			nbt.m_128379_("GR_doMobSpawning", GR_doMobSpawning);
			nbt.m_128379_("GR_doPatrolSpawning", GR_doPatrolSpawning);
			nbt.m_128379_("GR_doTileDrops", GR_doTileDrops);
			nbt.m_128379_("GR_doTraderSpawning", GR_doTraderSpawning);
			nbt.m_128379_("GR_doWeatherCycle", GR_doWeatherCycle);
			nbt.m_128379_("GR_drowningDamage", GR_drowningDamage);
			nbt.m_128379_("GR_enableChat", GR_enableChat);
			nbt.m_128379_("GR_enablePvp", GR_enablePvp);
			nbt.m_128379_("GR_enableTaming", GR_enableTaming);
			nbt.m_128379_("GR_fallDamage", GR_fallDamage);
			nbt.m_128379_("GR_fireDamage", GR_fireDamage);
			nbt.m_128379_("GR_forgiveDeadPlayers", GR_forgiveDeadPlayers);
			nbt.m_128379_("GR_freezeDamage", GR_freezeDamage);
			nbt.m_128379_("GR_itemDespawn", GR_itemDespawn);
			nbt.m_128379_("GR_keepInventory", GR_keepInventory);
			nbt.m_128379_("GR_logAdminCommands", GR_logAdminCommands);
			nbt.m_128379_("GR_manualItemDrop", GR_manualItemDrop);
			nbt.m_128379_("GR_mobGriefing", GR_mobGriefing);
			nbt.m_128379_("GR_naturalCropGrowth", GR_naturalCropGrowth);
			nbt.m_128379_("GR_naturalRegeneration", GR_naturalRegeneration);
			nbt.m_128379_("GR_reducedDebugInfo", GR_reducedDebugInfo);
			nbt.m_128379_("GR_saplingGrowth", GR_saplingGrowth);
			nbt.m_128379_("GR_sendCommandFeedback", GR_sendCommandFeedback);
			nbt.m_128379_("GR_showCoordinates", GR_showCoordinates);
			nbt.m_128379_("GR_showDeathMessages", GR_showDeathMessages);
			nbt.m_128379_("GR_showTags", GR_showTags);
			nbt.m_128379_("GR_showWorldTime", GR_showWorldTime);
			nbt.m_128379_("GR_slowBabyZombie", GR_slowBabyZombie);
			nbt.m_128379_("GR_spectatorsGenerateChunks", GR_spectatorsGenerateChunks);
			nbt.m_128379_("GR_tntExplodes", GR_tntExplodes);
			nbt.m_128379_("GR_trampleFarmland", GR_trampleFarmland);
			nbt.m_128379_("GR_universalAnger", GR_universalAnger);
			return nbt;
		}

		/**
		 * Calls m_77762_() on this data, then broadcasts the entire set, not just a changed field,
		 * to all players.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Nothing is sent for a level where m_5776_() is true, or for an accessor that is not
			// a Level.
			if (world instanceof Level level && !level.m_5776_())
				RuleControlMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Copy returned by get() for any accessor that is not a ServerLevelAccessor.
		 * SavedDataSyncMessage swaps in a whole new object rather than updating fields, so a
		 * reference kept to an older copy goes stale.
		 */
		static MapVariables clientSide = new MapVariables();

		// The server's copy lives in the overworld's saved data; the client reads the copy last synced to it.
		public static MapVariables get(LevelAccessor world) {
			// Every dimension's accessor leads through its server to one fixed level, so all
			// dimensions share a single instance. m_164861_ is given load() for a stored tag and
			// the no-arg constructor for a new one.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries the complete MapVariables set as one CompoundTag, built by m_7176_ on sending and
	 * rebuilt by load() on receipt.
	 */
	public static class SavedDataSyncMessage {
		public MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// The receiver always gets a new MapVariables built from the tag, never the sender's
			// object.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a packet with no sending player replaces clientSide. One that arrives from
				// a player is still marked handled but changes nothing, so map variables cannot be
				// pushed to the server through this message.
				if (context.getSender() == null)
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Resolved from its type token. getCapability compares against this exact object with ==, so
	 * lookups must pass this constant.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * A provider is created for each attached player, each owning its own PlayerVariables.
	 * serializeNBT and deserializeNBT route the player's saving and loading through writeNBT and
	 * readNBT.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances and non-player entities are skipped, so they carry no
			// PlayerVariables.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("rule_control", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps the single playerVariables object, so every lookup on this player returns the same
		 * mutable instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player values held by the capability; they start at 0 and false.
	 */
	public static class PlayerVariables {
		public double GR_SC_PosX = 0;
		public double GR_SC_PosY = 0;
		public double GR_SC_PosZ = 0;
		public boolean lockSaturation = false;

		/**
		 * Sends the values only to that player; for an entity that is not a ServerPlayer it does
		 * nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				RuleControlMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * The same tag shape serves saving, cloning and syncing, so these keys must stay identical
		 * to the ones readNBT reads.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("GR_SC_PosX", GR_SC_PosX);
			nbt.m_128347_("GR_SC_PosY", GR_SC_PosY);
			nbt.m_128347_("GR_SC_PosZ", GR_SC_PosZ);
			nbt.m_128379_("lockSaturation", lockSaturation);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The tag must be a CompoundTag, or this cast throws ClassCastException.
			CompoundTag nbt = (CompoundTag) Tag;
			GR_SC_PosX = nbt.m_128459_("GR_SC_PosX");
			GR_SC_PosY = nbt.m_128459_("GR_SC_PosY");
			GR_SC_PosZ = nbt.m_128459_("GR_SC_PosZ");
			lockSaturation = nbt.m_128471_("lockSaturation");
		}
	}

	/**
	 * Carries one player's four values as a CompoundTag.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decodes into a new PlayerVariables rather than into any existing capability; the
			// handler then copies the values across.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// With no sending player, the values are copied into the capability of the
				// f_91074_ player of the Minecraft instance. A copy sent by a player is ignored.
				// If that player lacks the capability, orElse yields a throwaway object and the
				// update is dropped.
				if (context.getSender() == null)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())
							.readNBT(message.data.writeNBT());
			});
			// Marked handled at once, while the copy itself waits on the queued task.
			context.setPacketHandled(true);
		}
	}
}
