// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.world.level;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;

/**
 * A world's rule values. Keys register by name (the vanilla ones below, the mod's as its class
 * loads); each instance makes a key's value on first use, so it holds every key registered before
 * or after it was made, starting at the key's default (or the value it was loaded with).
 */
public class GameRules {
	private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new TreeMap<>(Comparator.comparing(Key::m_46328_));

	public static final Key<BooleanValue> f_46131_ = m_46189_("doFireTick", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46132_ = m_46189_("mobGriefing", Category.MOBS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46133_ = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46134_ = m_46189_("doMobSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46135_ = m_46189_("doMobLoot", Category.DROPS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46136_ = m_46189_("doTileDrops", Category.DROPS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46137_ = m_46189_("doEntityDrops", Category.DROPS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46138_ = m_46189_("commandBlockOutput", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46139_ = m_46189_("naturalRegeneration", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46140_ = m_46189_("doDaylightCycle", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46141_ = m_46189_("logAdminCommands", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46142_ = m_46189_("showDeathMessages", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<IntegerValue> f_46143_ = m_46189_("randomTickSpeed", Category.UPDATES, IntegerValue.m_46312_(3));
	public static final Key<BooleanValue> f_46144_ = m_46189_("sendCommandFeedback", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46145_ = m_46189_("reducedDebugInfo", Category.MISC, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46146_ = m_46189_("spectatorsGenerateChunks", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<IntegerValue> f_46147_ = m_46189_("spawnRadius", Category.PLAYER, IntegerValue.m_46312_(10));
	public static final Key<BooleanValue> f_46148_ = m_46189_("disableElytraMovementCheck", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<IntegerValue> f_46149_ = m_46189_("maxEntityCramming", Category.MOBS, IntegerValue.m_46312_(24));
	public static final Key<BooleanValue> f_46150_ = m_46189_("doWeatherCycle", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46151_ = m_46189_("doLimitedCrafting", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<IntegerValue> f_46152_ = m_46189_("maxCommandChainLength", Category.MISC, IntegerValue.m_46312_(65536));
	public static final Key<BooleanValue> f_46153_ = m_46189_("announceAdvancements", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46154_ = m_46189_("disableRaids", Category.MOBS, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46155_ = m_46189_("doInsomnia", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46156_ = m_46189_("doImmediateRespawn", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46121_ = m_46189_("drowningDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46122_ = m_46189_("fallDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46123_ = m_46189_("fireDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_151485_ = m_46189_("freezeDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46124_ = m_46189_("doPatrolSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46125_ = m_46189_("doTraderSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46126_ = m_46189_("forgiveDeadPlayers", Category.MOBS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46127_ = m_46189_("universalAnger", Category.MOBS, BooleanValue.m_46250_(false));
	public static final Key<IntegerValue> f_151486_ = m_46189_("playersSleepingPercentage", Category.PLAYER, IntegerValue.m_46312_(100));

	private final Map<Key<?>, Value<?>> rules = new HashMap<>();
	/** Values read from a save, by rule name, applied when the rule's value is made. */
	private final Map<String, String> loaded = new HashMap<>();

	/** register */
	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name);
		// The real register throws IllegalStateException for a name that is already registered,
		// but here the new type silently replaces the old one. The category is also dropped here,
		// while the real Key keeps it.
		GAME_RULE_TYPES.put(key, type);
		return key;
	}

	/** Visits every registered key with its type, by name. */
	public static void visitGameRuleTypes(GameRuleTypeVisitor visitor) {
		GAME_RULE_TYPES.forEach((key, type) -> visit(visitor, key, type));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Value<T>> void visit(GameRuleTypeVisitor visitor, Key<?> key, Type<?> type) {
		// Only visit is called here. The real method then also calls the per-type method,
		// visitBoolean or visitInteger, which this visitor interface lacks.
		visitor.visit((Key<T>) key, (Type<T>) type);
	}

	public interface GameRuleTypeVisitor {
		<T extends Value<T>> void visit(Key<T> key, Type<T> type);
	}

	/** getRule */
	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		Value<?> value = rules.get(key);
		if (value == null) {
			// A key that was never registered gets a null type here and throws
			// NullPointerException. The real getRule only looks up values that were made when the
			// GameRules was constructed, and gives null for such a key.
			Type<T> type = (Type<T>) GAME_RULE_TYPES.get(key);
			T created = type.createRule();
			String saved = loaded.get(key.m_46328_());
			if (saved != null)
				created.m_7377_(saved);
			rules.put(key, created);
			value = created;
		}
		return (T) value;
	}

	/** getBoolean */
	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	/** getInt */
	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).m_46288_();
	}

	/** createTag: each rule's value as a string, by name (unknown names read from a save are kept). */
	public CompoundTag m_46163_() {
		CompoundTag tag = new CompoundTag();
		loaded.forEach(tag::m_128359_);
		visitGameRuleTypes(new GameRuleTypeVisitor() {
			@Override
			public <T extends Value<T>> void visit(Key<T> key, Type<T> type) {
				tag.m_128359_(key.m_46328_(), m_46170_(key).m_5831_());
			}
		});
		return tag;
	}

	/** Reads the values written by createTag. */
	public void load(CompoundTag tag) {
		rules.clear();
		loaded.clear();
		for (String name : tag.m_128431_())
			loaded.put(name, tag.m_128461_(name));
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	/**
	 * Keys are compared by identity here, since no equals or hashCode is defined, while the real
	 * Key is equal by id; the rules map looks keys up that way.
	 */
	public static final class Key<T extends Value<T>> {
		private final String id;

		Key(String id) {
			this.id = id;
		}

		/** getId */
		public String m_46328_() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		private final Supplier<ArgumentType<?>> argument;
		private final Supplier<T> constructor;

		Type(Supplier<ArgumentType<?>> argument, Supplier<T> constructor) {
			this.argument = argument;
			this.constructor = constructor;
		}

		public RequiredArgumentBuilder<CommandSourceStack, ?> createArgument(String name) {
			return RequiredArgumentBuilder.argument(name, argument.get());
		}

		public T createRule() {
			return constructor.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
		protected abstract void updateFromArgument(CommandContext<CommandSourceStack> context, String name);

		public void setFromArgument(CommandContext<CommandSourceStack> context, String name) {
			updateFromArgument(context, name);
			m_46368_(context.getSource().m_81377_());
		}

		/** onChanged: the rules the mod reads have no change callback that matters here. */
		protected void m_46368_(@Nullable MinecraftServer server) {
		}

		/** deserialize */
		protected abstract void m_7377_(String value);

		/** serialize */
		public abstract String m_5831_();

		/** getCommandResult */
		public abstract int m_6855_();

		@Override
		public String toString() {
			return m_5831_();
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public BooleanValue(boolean value) {
			this.value = value;
		}

		/** create */
		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(BoolArgumentType::bool, () -> new BooleanValue(defaultValue));
		}

		@Override
		protected void updateFromArgument(CommandContext<CommandSourceStack> context, String name) {
			value = BoolArgumentType.getBool(context, name);
		}

		/** get */
		public boolean m_46223_() {
			return value;
		}

		/** set */
		public void m_46246_(boolean value, @Nullable MinecraftServer server) {
			this.value = value;
			m_46368_(server);
		}

		@Override
		public String m_5831_() {
			return Boolean.toString(value);
		}

		@Override
		protected void m_7377_(String value) {
			this.value = Boolean.parseBoolean(value);
		}

		@Override
		public int m_6855_() {
			return value ? 1 : 0;
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		public IntegerValue(int value) {
			this.value = value;
		}

		/** create */
		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(IntegerArgumentType::integer, () -> new IntegerValue(defaultValue));
		}

		@Override
		protected void updateFromArgument(CommandContext<CommandSourceStack> context, String name) {
			value = IntegerArgumentType.getInteger(context, name);
		}

		/** get */
		public int m_46288_() {
			return value;
		}

		/** set */
		public void m_151489_(int value, @Nullable MinecraftServer server) {
			this.value = value;
			m_46368_(server);
		}

		@Override
		public String m_5831_() {
			return Integer.toString(value);
		}

		@Override
		protected void m_7377_(String value) {
			// The real integer rule turns empty or unparsable text into 0 and logs a warning. Here
			// Integer.parseInt throws NumberFormatException, which surfaces at the first m_46170_
			// for that rule after load.
			this.value = Integer.parseInt(value);
		}

		@Override
		public int m_6855_() {
			return value;
		}
	}
}
