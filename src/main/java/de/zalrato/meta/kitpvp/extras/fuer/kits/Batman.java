/*
 * Gives a kit two abilities, each tied to a named item that is taken away on use and rebuilt by a
 * delayed sync task. Sneaking while wearing the leather helmet named Ultimate grants a brief
 * strong jump and clears the head slot for 260 ticks. Right-clicking the flint named Blocken
 * grants brief resistance and weakness and empties that hotbar slot for 75 ticks. Each ability
 * keeps player names in its own list from use until its task runs.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Batman
implements Listener {
    /**
     * Holds a name from the jump until the helmet task runs; contains is checked before add, so a
     * name appears at most once.
     */
    ArrayList<String> usedLeap = new ArrayList<String>();
    ArrayList<String> usedShield = new ArrayList<String>();

    @EventHandler
    public void onSneak(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        // The null check must come first because getHelmet returns null for an empty head slot,
        // which is the state right after a jump. Sneaking is only seen when a move event arrives.
        if (p.getInventory().getHelmet() != null && p.getInventory().getHelmet().getType() == Material.LEATHER_HELMET && "\u00a7cUltimate".equals(p.getInventory().getHelmet().getItemMeta().getDisplayName()) && (p.isSneaking() && !this.usedLeap.contains(p.getName()))) {
            // 60 ticks is 3 s; amplifier 17 means jump level 18.
            p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 60, 17));
            p.getInventory().setHelmet(new ItemStack(Material.AIR));
            this.usedLeap.add(p.getName());
            // 260 ticks is 13 s. The rebuilt helmet has the same type and name, so this handler
            // matches it again, and it replaces any helmet worn in the meantime.
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){

                @Override
                public void run() {
                    ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
                    ItemMeta helmetMeta = helmet.getItemMeta();
                    helmetMeta.setDisplayName("\u00a7cUltimate");
                    helmet.setItemMeta(helmetMeta);
                    p.getInventory().setHelmet(new ItemStack(helmet));
                    Batman.this.usedLeap.remove(p.getName());
                }
            }, 260);
        }
    }

    @EventHandler
    public void onFlintShield(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if ((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.FLINT && "\u00a7eBlocken".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !this.usedShield.contains(p.getName())) {
            p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 30, 5));
            // Both effects last 30 ticks (1.5 s), so the holder is protected but hits weakly for
            // that span.
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 30, 100));
            p.getInventory().setItemInHand(new ItemStack(Material.AIR));
            this.usedShield.add(p.getName());
            // Read now because the player may switch slots during the wait, and the task must
            // refill the slot just emptied.
            final int slot = p.getInventory().getHeldItemSlot();
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){

                @Override
                public void run() {
                    ItemStack batman = new ItemStack(Material.FLINT);
                    ItemMeta batman2 = batman.getItemMeta();
                    batman2.setDisplayName("\u00a7eBlocken");
                    batman.setItemMeta(batman2);
                    // Goes back after 75 ticks (3.75 s) to the hotbar slot it was used from.
                    p.getInventory().setItem(slot, new ItemStack(batman));
                    Batman.this.usedShield.remove(p.getName());
                }
            }, 75);
        }
    }

}
