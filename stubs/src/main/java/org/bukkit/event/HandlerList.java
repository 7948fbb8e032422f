// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.event;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

import standin.PluginManagerImpl;

public final class HandlerList {
    private HandlerList() {
    }

    public static void unregisterAll(Plugin plugin) {
        ((PluginManagerImpl) Bukkit.getPluginManager()).unregisterAll(plugin);
    }
}
