// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.projectiles;

import org.bukkit.entity.Projectile;

public interface ProjectileSource {
    <T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
