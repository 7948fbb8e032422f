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

    /** The selected hotbar slot, 0 to 8. */
    int getHeldItemSlot();

    ItemStack getItemInOffHand();

    void setItemInOffHand(ItemStack item);
}
