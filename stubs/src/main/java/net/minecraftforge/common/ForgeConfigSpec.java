// Stand-in for Forge 43: only the members the mod calls.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** A config's values and their TOML file, written in Forge's shape (tables, tab-indented keys). */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = List.copyOf(values);
	}

	/** Reads the file, or writes it with the defaults when it is absent. */
	public void load(Path file) {
		// A key missing from an existing file gives its default and is not added to the file,
		// unlike Forge, which corrects and rewrites the file.
		values.forEach(value -> value.value = null);
		try {
			if (!Files.exists(file)) {
				save(file);
				return;
			}
			String table = "";
			for (String raw : Files.readAllLines(file, StandardCharsets.UTF_8)) {
				String line = raw.trim();
				if (line.startsWith("[") && line.endsWith("]")) {
					table = line.substring(1, line.length() - 1).trim();
					continue;
				}
				int eq = line.indexOf('=');
				if (eq < 0)
					continue;
				String key = table + "." + line.substring(0, eq).trim();
				for (ConfigValue<?> value : values)
					if (String.join(".", value.path).equals(key))
						value.read(line.substring(eq + 1).trim());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void save(Path file) throws IOException {
		Map<String, List<ConfigValue<?>>> tables = new LinkedHashMap<>();
		for (ConfigValue<?> value : values)
			tables.computeIfAbsent(String.join(".", value.path.subList(0, value.path.size() - 1)), k -> new ArrayList<>()).add(value);
		StringBuilder out = new StringBuilder();
		for (Map.Entry<String, List<ConfigValue<?>>> table : tables.entrySet()) {
			out.append('[').append(table.getKey()).append("]\n");
			for (ConfigValue<?> value : table.getValue())
				out.append('\t').append(value.path.get(value.path.size() - 1)).append(" = ").append(toToml(value.get())).append('\n');
			out.append('\n');
		}
		Files.createDirectories(file.toAbsolutePath().getParent());
		Files.writeString(file, out.toString(), StandardCharsets.UTF_8);
	}

	private static String toToml(Object value) {
		if (value instanceof String text)
			return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
		return String.valueOf(value);
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> fullPath = new ArrayList<>(currentPath);
			fullPath.add(path);
			ConfigValue<T> value = new ConfigValue<>(fullPath, defaultValue);
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = List.copyOf(path);
			this.defaultValue = defaultValue;
		}

		@Override
		public T get() {
			return value != null ? value : defaultValue;
		}

		@SuppressWarnings("unchecked")
		private void read(String text) {
			// Only quoted strings and booleans are parsed. A number reads as false and fails the
			// type check, so an Integer or Double value always gives its default, unlike Forge,
			// which reads numbers.
			Object parsed = text.startsWith("\"") && text.endsWith("\"") && text.length() >= 2
					? text.substring(1, text.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\")
					: Boolean.parseBoolean(text);
			// A value of the wrong type is left at its default, as Forge corrects it, but unquoted
			// text other than true (any case) under a Boolean default reads as false and is kept.
			if (defaultValue.getClass().isInstance(parsed))
				value = (T) parsed;
		}
	}
}
