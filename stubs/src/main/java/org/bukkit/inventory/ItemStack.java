// Stand-in for the Bukkit server: a plain replacement of the Bukkit API type below, with only the members KitPvP and EffectLib call.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import standin.Meta;

public class ItemStack {
    private Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount, stack.durability);
        this.meta = stack.meta == null ? null : stack.meta.clone();
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** A copy of the stack's meta, null for AIR; changes reach the stack only through setItemMeta. */
    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return meta == null ? new Meta() : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        this.meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    public boolean hasItemMeta() {
        return meta != null && !meta.equals(new Meta());
    }

    /** Same type, durability and meta; the amount may differ. */
    public boolean isSimilar(ItemStack o) {
        return o != null && o.type == type && o.durability == durability
                && Objects.equals(hasItemMeta() ? meta : null, o.hasItemMeta() ? o.meta : null);
    }

    @Override
    public String toString() {
        return type + " x" + amount + (durability != 0 ? " damage " + durability : "") + (hasItemMeta() ? " " + meta : "");
    }
}
