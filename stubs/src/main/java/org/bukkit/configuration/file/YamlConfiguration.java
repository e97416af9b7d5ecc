// Stand-in for the Bukkit API: a YAML configuration file with defaults; SnakeYAML reads and writes the YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<String, Object> root;
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private String header;
	private boolean copyDefaults;

	private YamlConfiguration(Map<String, Object> root) {
		this.root = root;
	}

	/** @return the file's configuration, or an empty one when the file is missing */
	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			return new YamlConfiguration(section(new Yaml().load(in)));
		} catch (FileNotFoundException e) {
			return new YamlConfiguration(new LinkedHashMap<>());
		} catch (IOException e) {
			// Throws here, where Bukkit logs the error and returns the configuration.
			throw new IllegalStateException(e);
		}
	}

	/** Nested maps with their keys as strings, since YAML reads a key such as 1 as a number. */
	private static Map<String, Object> section(Object map) {
		Map<String, Object> section = new LinkedHashMap<>();
		if (map instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) map).entrySet()) {
				Object value = entry.getValue();
				section.put(String.valueOf(entry.getKey()), value instanceof Map ? section(value) : value);
			}
		}
		return section;
	}

	public YamlConfiguration options() {
		return this;
	}

	public YamlConfiguration header(String header) {
		this.header = header;
		return this;
	}

	public YamlConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/** @return the value at the dotted path, else its default, as a string */
	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		if (value == null) {
			value = defaults.get(path);
		}
		return value == null ? null : value.toString();
	}

	/** Writes the header, the values, and with copyDefaults the defaults of the paths that have none. */
	@SuppressWarnings("unchecked")
	public void save(File file) throws IOException {
		if (copyDefaults) {
			for (Map.Entry<String, Object> entry : defaults.entrySet()) {
				Map<String, Object> section = root;
				String[] keys = entry.getKey().split("\\.");
				for (int i = 0; i < keys.length - 1; i++) {
					section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
				}
				section.putIfAbsent(keys[keys.length - 1], entry.getValue());
			}
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new FileWriter(file)) {
			if (header != null) {
				for (String line : header.split("\n")) {
					writer.write("# " + line + "\n");
				}
			}
			new Yaml(options).dump(root, writer);
		}
	}
}
