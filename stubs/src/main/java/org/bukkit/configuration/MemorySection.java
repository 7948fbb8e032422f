// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A tree of values kept in order; paths are dotted, "a.b" is the key b of the section a. */
public class MemorySection implements ConfigurationSection {
    protected final Map<String, Object> map = new LinkedHashMap<>();

    @Override
    public Set<String> getKeys(boolean deep) {
        // The deep flag is ignored, so only this section's own keys come back, where Bukkit with
        // deep true also lists every nested path such as a.b.
        return new LinkedHashSet<>(map.keySet());
    }

    public Object get(String path) {
        if (path.isEmpty()) {
            return this;
        }
        int dot = path.indexOf('.');
        if (dot < 0) {
            return map.get(path);
        }
        Object section = map.get(path.substring(0, dot));
        return section instanceof MemorySection ? ((MemorySection) section).get(path.substring(dot + 1)) : null;
    }

    @Override
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot >= 0) {
            String head = path.substring(0, dot);
            if (!(map.get(head) instanceof MemorySection)) {
                if (value == null) {
                    return;
                }
                map.put(head, new MemorySection());
            }
            ((MemorySection) map.get(head)).set(path.substring(dot + 1), value);
        } else if (value == null) {
            map.remove(path);
        } else if (value instanceof Map) {
            MemorySection section = new MemorySection();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                section.set(String.valueOf(entry.getKey()), entry.getValue());
            }
            map.put(path, section);
        } else {
            map.put(path, value);
        }
    }

    @Override
    public String getString(String path) {
        Object value = get(path);
        // A section gives null here, whereas Bukkit's getString gives the section's toString.
        return value == null || value instanceof MemorySection ? null : value.toString();
    }

    @Override
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @Override
    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof MemorySection ? (MemorySection) value : null;
    }

    /** The tree as plain nested maps. */
    protected Map<String, Object> toMap() {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            result.put(entry.getKey(), value instanceof MemorySection ? ((MemorySection) value).toMap() : value);
        }
        return result;
    }
}
