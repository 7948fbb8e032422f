// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
    String getName();

    Block getBlockAt(int x, int y, int z);

    <T extends Entity> T spawn(Location location, Class<T> clazz);

    Entity spawnEntity(Location location, EntityType type);

    Item dropItemNaturally(Location location, ItemStack item);

    void playSound(Location location, Sound sound, float volume, float pitch);

    <T> void playEffect(Location location, Effect effect, T data);

    void strikeLightningEffect(Location location);

    boolean createExplosion(Location location, float power);
}
