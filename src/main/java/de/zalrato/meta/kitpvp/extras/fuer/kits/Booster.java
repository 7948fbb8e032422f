/*
 * Switches a kit between a human and a ghost form with delayed sync tasks. In human form the stone
 * axe named Machete gives weakness on a left-click and starts the ghost change on a right-click.
 * After 120 ticks that change removes the axe and helmet, adds very long invisibility, speed and
 * weakness, and puts the stick named Bo in the chestplate slot. Sneaking while wearing that stick
 * starts the way back, which after 100 ticks restores the axe, clears those effects, sets a soul
 * sand helmet and gives short haste and resistance. Each change has its own name list that blocks
 * repeat scheduling until its task ends.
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

public class Booster
implements Listener {
    /**
     * Names with a ghost change pending; the entry is removed as the last step of the 120-tick
     * task.
     */
    ArrayList<String> usedGhostForm = new ArrayList();
    /**
     * Names with a human change pending, cleared as the last step of the 100-tick task.
     */
    ArrayList<String> usedHumanForm = new ArrayList();

    @EventHandler
    public void onMacheteLeftClick(PlayerInteractEvent e) {
        final Player p = e.getPlayer();
        // This check keeps no list, so every matching left-click applies weakness at amplifier 100
        // for 120 ticks (6 s).
        if ((e.getAction() == Action.LEFT_CLICK_AIR | e.getAction() == Action.LEFT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.STONE_AXE && "\u00a7aMachete".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName())) {
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 120, 100));
        }
    }

    /**
     * A right-click starts the 120-tick (6 s) change to ghost form. The axe stays in hand during
     * the wait, and usedGhostForm stops further clicks from queuing more tasks.
     */
    @EventHandler
    public void onGhostForm(PlayerInteractEvent e) {
        final Player p = e.getPlayer();
        // The outer test checks only the click type; the item and the pending list are checked in
        // the inner one.
        if (e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (p.getInventory().getItemInHand().getType() == Material.STONE_AXE && "\u00a7aMachete".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !this.usedGhostForm.contains(p.getName())) {

                p.sendMessage("Ghost form...");
                this.usedGhostForm.add(p.getName());
                // Captured before the wait because the player may switch slots during the 6 s.
                final int slot = p.getInventory().getHeldItemSlot();
                Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){

                    @Override
                    public void run() {
                        ItemStack BO = new ItemStack(Material.STICK);
                        ItemMeta BO6 = BO.getItemMeta();
                        BO6.setDisplayName("\u00a7aBo");
                        BO.setItemMeta(BO6);
                        // 1600000 ticks is 80000 s, about 22 hours, so these last until
                        // onHumanForm removes them.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 1600000, 100));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1600000, 10));
                        p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1600000, 100));
                        // Takes away resistance that the human change grants, in case the change
                        // happens inside its 60 ticks.
                        p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
                        // Clears the slot the machete was used from.
                        p.getInventory().setItem(slot, new ItemStack(Material.AIR));
                        // Also removes the soul sand helmet that the human change puts on.
                        p.getInventory().setHelmet(new ItemStack(Material.AIR));
                        // onHumanForm looks for this stick in the chestplate slot before allowing the
                        // way back.
                        p.getInventory().setChestplate(new ItemStack(BO));
                        Booster.this.usedGhostForm.remove(p.getName());
                    }
                }, 120);

            }
        }
    }

    /**
     * Sneaking is checked on movement. The Bo chestplate stays on for the 100-tick (5 s) wait, and
     * usedHumanForm stops repeat scheduling during it.
     */
    @EventHandler
    public void onHumanForm(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        // The null check is needed because the chestplate slot is empty in human form.
        if (p.getInventory().getChestplate() != null && p.getInventory().getChestplate().getType() == Material.STICK && "\u00a7aBo".equals(p.getInventory().getChestplate().getItemMeta().getDisplayName()) && (p.isSneaking() && !this.usedHumanForm.contains(p.getName()))) {
            p.sendMessage("Human form...");
            this.usedHumanForm.add(p.getName());
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){

                @Override
                public void run() {
                    ItemStack machete = new ItemStack(Material.STONE_AXE);
                    ItemMeta macheteMeta = machete.getItemMeta();
                    macheteMeta.setDisplayName("\u00a7aMachete");
                    machete.setItemMeta(macheteMeta);
                    // The machete always goes to hotbar slot 0, replacing whatever is there,
                    // whatever slot the ghost change cleared.
                    p.getInventory().setItem(0, new ItemStack(machete));
                    p.removePotionEffect(PotionEffectType.INVISIBILITY);
                    p.removePotionEffect(PotionEffectType.WEAKNESS);
                    p.removePotionEffect(PotionEffectType.SPEED);
                    p.getInventory().setHelmet(new ItemStack(Material.SOUL_SAND));
                    // Removing the stick makes this handler's condition false, so sneaking stops
                    // matching until the next ghost form.
                    p.getInventory().setChestplate(new ItemStack(Material.AIR));
                    // Haste lasts 40 ticks (2 s) and resistance 60 ticks (3 s), both at amplifier
                    // 100.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 40, 100));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 60, 100));
                    Booster.this.usedHumanForm.remove(p.getName());
                }
            }, 100);
        }
    }

}
