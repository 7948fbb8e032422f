// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.entity;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    Vector getVelocity();

    void setVelocity(Vector velocity);

    boolean isOnGround();

    boolean isValid();

    void remove();

    void setCustomName(String name);

    void setCustomNameVisible(boolean visible);

    void playEffect(EntityEffect effect);
}
