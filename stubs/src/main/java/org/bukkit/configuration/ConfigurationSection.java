// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);

    /** A Map value becomes a section; null removes the path. */
    void set(String path, Object value);

    String getString(String path);

    int getInt(String path);

    double getDouble(String path);

    /** The empty path gives this section itself. */
    ConfigurationSection getConfigurationSection(String path);
}
