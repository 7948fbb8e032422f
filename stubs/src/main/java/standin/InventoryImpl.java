// Stand-in for the Bukkit server: part of the in-memory server behind the stand-in Bukkit API.
package standin;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** A chest inventory; a stack set into a slot stays the same object, so changes to it show in the slot. */
public class InventoryImpl implements Inventory {
    private final String title;
    protected final ItemStack[] items;
    /** The slots that addItem, removeItem and contains look at. */
    private final int storage;

    public InventoryImpl(String title, int size, int storage) {
        this.title = title;
        this.items = new ItemStack[size];
        this.storage = storage;
    }

    @Override
    public String getName() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    @Override
    public void setItem(int slot, ItemStack item) {
        // The slot keeps the very object passed in, whereas a Bukkit server stores a copy, so a
        // later change to the caller's stack shows up in this slot only in the stub.
        items[slot] = item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item;
    }

    private static ItemStack copy(ItemStack stack, int amount) {
        ItemStack copy = new ItemStack(stack);
        copy.setAmount(amount);
        return copy;
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            int amount = stacks[i].getAmount();
            for (int slot = 0; slot < storage && amount > 0; slot++) {
                ItemStack held = items[slot];
                // Every material stacks to 64 in this stub, while Bukkit fills stacks only up to
                // the material's own maximum stack size, so items such as ender pearls or
                // snowballs stack higher here.
                if (held != null && held.isSimilar(stacks[i]) && held.getAmount() < 64) {
                    int moved = Math.min(amount, 64 - held.getAmount());
                    held.setAmount(held.getAmount() + moved);
                    amount -= moved;
                }
            }
            for (int slot = 0; slot < storage && amount > 0; slot++) {
                if (items[slot] == null) {
                    items[slot] = copy(stacks[i], Math.min(amount, 64));
                    amount -= items[slot].getAmount();
                }
            }
            if (amount > 0) {
                left.put(i, copy(stacks[i], amount));
            }
        }
        return left;
    }

    @Override
    public HashMap<Integer, ItemStack> removeItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            int amount = stacks[i].getAmount();
            for (int slot = 0; slot < storage && amount > 0; slot++) {
                ItemStack held = items[slot];
                if (held != null && held.isSimilar(stacks[i])) {
                    int taken = Math.min(amount, held.getAmount());
                    held.setAmount(held.getAmount() - taken);
                    amount -= taken;
                    if (held.getAmount() == 0) {
                        items[slot] = null;
                    }
                }
            }
            if (amount > 0) {
                left.put(i, copy(stacks[i], amount));
            }
        }
        return left;
    }

    @Override
    public boolean contains(Material material) {
        for (int slot = 0; slot < storage; slot++) {
            if (items[slot] != null && items[slot].getType() == material) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        java.util.Arrays.fill(items, null);
    }
}
