// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

import standin.PluginManagerImpl;

public abstract class JavaPlugin implements Plugin {
    private final String name;
    private final Logger logger;
    private boolean enabled;

    /** The server names the plugin it is creating before it calls this constructor, as the real loader does. */
    public JavaPlugin() {
        this.name = PluginManagerImpl.loadingName();
        this.logger = PluginManagerImpl.logger(name);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public File getDataFolder() {
        return new File("plugins", name);
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public Server getServer() {
        return Bukkit.getServer();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /** Called by the server around onEnable and onDisable. */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public PluginCommand getCommand(String name) {
        return ((PluginManagerImpl) Bukkit.getPluginManager()).command(this, name);
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
