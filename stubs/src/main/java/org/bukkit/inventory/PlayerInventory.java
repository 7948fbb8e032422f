// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getHelmet();

    ItemStack getChestplate();

    ItemStack getBoots();

    void setHelmet(ItemStack item);

    void setChestplate(ItemStack item);

    void setLeggings(ItemStack item);

    void setBoots(ItemStack item);

    /** An AIR stack when the hand is empty. */
    ItemStack getItemInHand();

    void setItemInHand(ItemStack item);

    ItemStack getItemInOffHand();

    void setItemInOffHand(ItemStack item);
}
