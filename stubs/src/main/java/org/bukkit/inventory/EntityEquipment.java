// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.inventory;

public interface EntityEquipment {
    void setHelmet(ItemStack item);

    void setChestplate(ItemStack item);

    void setBoots(ItemStack item);
}
