// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.entity;

public interface Damageable extends Entity {
    /** Throws for a value below 0 or above the maximum, as the real server does. */
    void setHealth(double health);

    /** Lowers a higher health to the new maximum. */
    void setMaxHealth(double health);
}
