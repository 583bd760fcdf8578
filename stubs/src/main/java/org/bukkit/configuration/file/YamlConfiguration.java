/* Stand-in of the Bukkit API (no registry serves it): only what FreeBuild calls. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

	/**
	 * A missing or unreadable file gives an empty configuration; the latter is printed.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath())) {
				if (new Yaml().load(reader) instanceof Map<?, ?> root) {
					cfg.values.putAll(section(root));
				}
			} catch (IOException | YAMLException e) {
				e.printStackTrace();
			}
		}
		return cfg;
	}

	/**
	 * Keys become text, so that a warp named 1 is found under the path "Warp.1".
	 */
	private static Map<String, Object> section(Map<?, ?> map) {
		Map<String, Object> section = new LinkedHashMap<>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			section.put(String.valueOf(entry.getKey()), value instanceof Map<?, ?> inner ? section(inner) : value);
		}
		return section;
	}
}
