// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.NoSuchFileException;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

import standin.StandInServer;

public class YamlConfiguration extends FileConfiguration {
    @Override
    public String saveToString() {
        if (map.isEmpty()) {
            return "";
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(options).dump(toMap());
    }

    @Override
    public void loadFromString(String contents) throws InvalidConfigurationException {
        Object data;
        try {
            data = new Yaml().load(contents);
        } catch (YAMLException e) {
            throw new InvalidConfigurationException("Invalid YAML", e);
        }
        if (data != null && !(data instanceof Map)) {
            throw new InvalidConfigurationException("Top level is not a map", null);
        }
        map.clear();
        if (data != null) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                set(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
    }

    /** A missing file gives an empty configuration; an unreadable one is logged and gives an empty one too. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(file);
        } catch (NoSuchFileException e) {
            // nothing saved yet
        } catch (Exception e) {
            StandInServer.print("[error] Cannot load " + file + ": " + e);
        }
        return config;
    }
}
