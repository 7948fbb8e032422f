// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
