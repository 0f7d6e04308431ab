// Stand-in for Minecraft 1.19.2 (SRG names): only the members the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Named values: byte (booleans), int, long, float, double, string and nested compounds. Written in
 * NBT's binary layout (a type byte, the name, the payload; 0 ends a compound).
 */
public class CompoundTag implements Tag {
	/**
	 * Only these eight type bytes are known here, while Minecraft's tags also include shorts,
	 * lists and byte, int and long arrays.
	 */
	private static final byte END = 0, BYTE = 1, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6, STRING = 8, COMPOUND = 10;
	/**
	 * Keys keep the order they were put in, unlike Minecraft's HashMap, so entries are written in
	 * that order.
	 */
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean m_128471_(String key) {
		return number(key).byteValue() != 0;
	}

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public int m_128451_(String key) {
		return number(key).intValue();
	}

	public void m_128356_(String key, long value) {
		tags.put(key, value);
	}

	public long m_128454_(String key) {
		return number(key).longValue();
	}

	public void m_128350_(String key, float value) {
		tags.put(key, value);
	}

	public float m_128457_(String key) {
		return number(key).floatValue();
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	@Nullable
	public Tag m_128365_(String key, Tag value) {
		Object old = tags.put(key, value);
		return old instanceof Tag tag ? tag : null;
	}

	@Nullable
	public Tag m_128423_(String key) {
		// Numbers and strings are stored unwrapped here, so this gives null for them, unlike
		// Minecraft, which returns the stored tag of any type.
		return tags.get(key) instanceof Tag tag ? tag : null;
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	private Number number(String key) {
		return tags.get(key) instanceof Number value ? value : 0;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
		return copy;
	}

	/** Writes the payload: each entry, then the end byte. */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : tags.entrySet()) {
			Object value = entry.getValue();
			byte type = value instanceof Byte ? BYTE : value instanceof Integer ? INT : value instanceof Long ? LONG : value instanceof Float ? FLOAT
					: value instanceof Double ? DOUBLE : value instanceof String ? STRING : COMPOUND;
			out.writeByte(type);
			out.writeUTF(entry.getKey());
			switch (type) {
				case BYTE -> out.writeByte((Byte) value);
				case INT -> out.writeInt((Integer) value);
				case LONG -> out.writeLong((Long) value);
				case FLOAT -> out.writeFloat((Float) value);
				case DOUBLE -> out.writeDouble((Double) value);
				case STRING -> out.writeUTF((String) value);
				default -> ((CompoundTag) value).write(out);
			}
		}
		out.writeByte(END);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		byte type;
		while ((type = in.readByte()) != END) {
			String key = in.readUTF();
			Object value = switch (type) {
				case BYTE -> in.readByte();
				case INT -> in.readInt();
				case LONG -> in.readLong();
				case FLOAT -> in.readFloat();
				case DOUBLE -> in.readDouble();
				case STRING -> in.readUTF();
				// Any unknown type byte, a list for one, is read as a nested compound here, where
				// Minecraft reads each tag type by its own layout.
				default -> read(in);
			};
			tag.tags.put(key, value);
		}
		return tag;
	}
}
