// Stand-in for the Bukkit API, not Bukkit itself (see README.md): only what the plug-in calls.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

/** A YAML file or one section of it; a dotted path walks nested sections. */
public class FileConfiguration {
    private final Map<?, ?> values;

    public FileConfiguration(InputStream in) {
        Object root = new Yaml().load(in);
        values = root instanceof Map ? (Map<?, ?>) root : new LinkedHashMap<>();
    }

    private FileConfiguration(Map<?, ?> values) {
        this.values = values;
    }

    public Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    /** Any value's text, a section's included; null when nothing is there. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List) {
            for (Object value : (List<?>) get(path)) {
                // Bukkit skips null and map items; this stub keeps them as text.
                list.add(String.valueOf(value));
            }
        }
        return list;
    }

    public int getInt(String path) {
        return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
    }

    public double getDouble(String path) {
        return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0;
    }

    public FileConfiguration getConfigurationSection(String path) {
        return get(path) instanceof Map ? new FileConfiguration((Map<?, ?>) get(path)) : null;
    }

    /** The section's own keys, in file order (deep keys are not needed). */
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        for (Object key : values.keySet()) {
            keys.add(String.valueOf(key));
        }
        return keys;
    }
}
