// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Slots 0-35 (0-8 the hotbar), 36 boots, 37 leggings, 38 chestplate, 39 helmet, 40 off hand. */
public final class PlayerInventoryImpl extends InventoryImpl implements PlayerInventory {
    static final String[] NAMES = {"boots", "leggings", "chestplate", "helmet", "offhand"};
    int held;

    PlayerInventoryImpl() {
        super("Inventory", 41, 36);
    }

    private static ItemStack orAir(ItemStack item) {
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    @Override
    public ItemStack getHelmet() {
        return items[39];
    }

    @Override
    public ItemStack getChestplate() {
        return items[38];
    }

    @Override
    public ItemStack getBoots() {
        return items[36];
    }

    @Override
    public void setHelmet(ItemStack item) {
        setItem(39, item);
    }

    @Override
    public void setChestplate(ItemStack item) {
        setItem(38, item);
    }

    @Override
    public void setLeggings(ItemStack item) {
        setItem(37, item);
    }

    @Override
    public void setBoots(ItemStack item) {
        setItem(36, item);
    }

    @Override
    public ItemStack getItemInHand() {
        return orAir(items[held]);
    }

    @Override
    public void setItemInHand(ItemStack item) {
        setItem(held, item);
    }

    @Override
    public int getHeldItemSlot() {
        return held;
    }

    @Override
    public ItemStack getItemInOffHand() {
        return orAir(items[40]);
    }

    @Override
    public void setItemInOffHand(ItemStack item) {
        setItem(40, item);
    }
}
