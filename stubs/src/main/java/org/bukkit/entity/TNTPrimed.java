// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.entity;

public interface TNTPrimed extends Entity {
    void setFuseTicks(int ticks);
}
