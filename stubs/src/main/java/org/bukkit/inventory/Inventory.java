// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public interface Inventory {
    /** The title a chest inventory was created with. */
    String getName();

    /** Null for an empty slot. */
    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack item);

    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    HashMap<Integer, ItemStack> removeItem(ItemStack... items);

    boolean contains(Material material);

    void clear();
}
