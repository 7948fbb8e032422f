/*
 * Cycles a kit through four forms keyed by the colour code in the display name of a bone named
 * Klaue. A right-click with the "c" bone leads to "4", "4" leads to "e", "e" leads to "a", and "a"
 * leads back to "c". Each change sends a message, applies 100-tick slowness, blindness and
 * weakness plus resistance or absorption, and removes the old form's lasting effects. A delayed
 * sync task then sets max health, armour with an end rod helmet, the new form's effects and sound,
 * and the next bone in the clicked slot. The "a" form also fires spectral arrows on a left-click.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.SpectralArrow;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Entwickler
implements Listener {
    /**
     * Names with a "c" to "4" change pending; removed as the last step of its task.
     */
    ArrayList<String> usedRedClaw = new ArrayList();
    /**
     * The only guard for both the "4" to "e" and "e" to "a" changes, so a pending change of either
     * kind blocks the other for that player.
     */
    ArrayList<String> usedDarkRedOrYellowClaw = new ArrayList();
    /**
     * Names inside the 60-tick arrow cooldown.
     */
    ArrayList<String> usedGreenClawShot = new ArrayList();
    /**
     * Names with an "a" to "c" change pending.
     */
    ArrayList<String> usedGreenClaw = new ArrayList();

    @EventHandler
    public void onRedClaw(PlayerInteractEvent e) {
        final Player p = e.getPlayer();
        // The old bone stays in hand during the 100-tick wait, so this list is what stops a second
        // click from queuing another change.
        if ((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.BONE && "\u00a7cKlaue".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !this.usedRedClaw.contains(p.getName())) {
            p.sendMessage("\u00a70[\u00a76KitGalaxy\u00a70]\u00a7f Developing...");
            // Resistance at amplifier 100 lasts 80 ticks (4 s), ending 20 ticks before the change
            // completes; the other three last the full 100 ticks.
            p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 80, 100));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 100));
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 100));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 100));
            // Drops the speed, jump and strength that onGreenClaw grants to the "c" form.
            p.removePotionEffect(PotionEffectType.SPEED);
            p.removePotionEffect(PotionEffectType.JUMP);
            p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
            this.usedRedClaw.add(p.getName());
            // Captured before the wait so the new bone replaces the clicked one even if the player
            // switches slots.
            final int slot = p.getInventory().getHeldItemSlot();
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){

                @Override
                public void run() {
                    ItemStack Pumpkin12 = new ItemStack(Material.BONE);
                    ItemMeta Pumpkin13 = Pumpkin12.getItemMeta();
                    Pumpkin13.setDisplayName("\u00a74Klaue");
                    Pumpkin12.setItemMeta(Pumpkin13);
                    // 20.0 is ten hearts, the highest of the four forms; the others set 15.0.
                    p.setMaxHealth(20.0);
                    p.getInventory().setHelmet(new ItemStack(Material.END_ROD));
                    p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
                    p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
                    p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
                    // 80000 ticks is 4000 s, about 67 minutes; onDarkRedClaw removes this
                    // resistance and strength when the form ends.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 80000, 1));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 0));
                    // The next bone takes the old one's slot.
                    p.getInventory().setItem(slot, new ItemStack(Pumpkin12));
                    p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_GHAST_HURT, 1.0f, -2.0f);
                    Entwickler.this.usedRedClaw.remove(p.getName());
                }
            }, 100);
        }
    }

    /**
     * Changes the "4" form into the "e" form. usedDarkRedOrYellowClaw is shared with onYellowClaw,
     * so only one of these two changes can be pending per player.
     */
    @EventHandler
    public void onDarkRedClaw(PlayerInteractEvent e) {
        final Player p = e.getPlayer();
        if ((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.BONE && "\u00a74Klaue".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !this.usedDarkRedOrYellowClaw.contains(p.getName())) {
            p.sendMessage("\u00a70[\u00a76KitGalaxy\u00a70]\u00a7f Developing...");
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 100));
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 100));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 100));
            // Absorption amplifier 8 lasts 80 ticks; the task also removes it in case any is left
            // when the change completes.
            p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 80, 8));
            // Clears the "4" form's lasting resistance and strength before the "e" form adds its
            // own.
            p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
            p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
            this.usedDarkRedOrYellowClaw.add(p.getName());
            final int slot = p.getInventory().getHeldItemSlot();
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){

                @Override
                public void run() {
                    ItemStack Pumpkin16 = new ItemStack(Material.BONE);
                    ItemMeta Pumpkin17 = Pumpkin16.getItemMeta();
                    Pumpkin17.setDisplayName("\u00a7eKlaue");
                    Pumpkin16.setItemMeta(Pumpkin17);
                    p.setMaxHealth(15.0);
                    p.getInventory().setHelmet(new ItemStack(Material.END_ROD));
                    // The "e" form wears an elytra in the chestplate slot instead of armour.
                    p.getInventory().setChestplate(new ItemStack(Material.ELYTRA));
                    p.getInventory().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
                    p.getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 1));
                    // Jump amplifier 6 is level 7 for 80000 ticks; onYellowClaw removes it along
                    // with the strength.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 6));
                    p.getInventory().setItem(slot, new ItemStack(Pumpkin16));
                    p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_ENDERDRAGON_AMBIENT, 1.0f, -2.0f);
                    p.removePotionEffect(PotionEffectType.ABSORPTION);
                    Entwickler.this.usedDarkRedOrYellowClaw.remove(p.getName());
                }
            }, 100);
        }
    }

    @EventHandler
    public void onYellowClaw(PlayerInteractEvent e) {
        final Player p = e.getPlayer();
        if ((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.BONE && "\u00a7eKlaue".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !this.usedDarkRedOrYellowClaw.contains(p.getName())) {
            p.sendMessage("\u00a70[\u00a76KitGalaxy\u00a70]\u00a7f Developing...");
            p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 80, 100));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 100));
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 100));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 100));
            // Clears the "e" form's lasting jump and strength; the "a" form gets no lasting
            // effects, only gold armour and the arrow volley.
            p.removePotionEffect(PotionEffectType.JUMP);
            p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
            this.usedDarkRedOrYellowClaw.add(p.getName());
            final int slot = p.getInventory().getHeldItemSlot();
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){

                @Override
                public void run() {
                    ItemStack Pumpkin20 = new ItemStack(Material.BONE);
                    ItemMeta Pumpkin21 = Pumpkin20.getItemMeta();
                    Pumpkin21.setDisplayName("\u00a7aKlaue");
                    Pumpkin20.setItemMeta(Pumpkin21);
                    p.setMaxHealth(15.0);
                    p.getInventory().setHelmet(new ItemStack(Material.END_ROD));
                    p.getInventory().setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
                    p.getInventory().setLeggings(new ItemStack(Material.GOLD_LEGGINGS));
                    p.getInventory().setBoots(new ItemStack(Material.GOLD_BOOTS));
                    // The "a" bone it places is matched by both onGreenClawShot (left-click) and
                    // onGreenClaw (right-click).
                    p.getInventory().setItem(slot, new ItemStack(Pumpkin20));
                    p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_ZOMBIE_AMBIENT, 1.0f, -2.0f);
                    Entwickler.this.usedDarkRedOrYellowClaw.remove(p.getName());
                }
            }, 100);
        }
    }

    /**
     * A left-click with the "a" bone fires five spectral arrows in one tick, then starts a 60-tick
     * (3 s) cooldown. A right-click with the same bone goes to onGreenClaw instead.
     */
    @EventHandler
    public void onGreenClawShot(PlayerInteractEvent e) {
        final Player p = e.getPlayer();
        if ((e.getAction() == Action.LEFT_CLICK_AIR | e.getAction() == Action.LEFT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.BONE && "\u00a7aKlaue".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !this.usedGreenClawShot.contains(p.getName())) {
            // Five separate calls, so five arrows leave from the player in the same tick.
            p.launchProjectile(SpectralArrow.class);
            p.launchProjectile(SpectralArrow.class);
            p.launchProjectile(SpectralArrow.class);
            p.launchProjectile(SpectralArrow.class);
            p.launchProjectile(SpectralArrow.class);
            p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_HURT, 1.0f, -2.0f);
            this.usedGreenClawShot.add(p.getName());
            // This task only removes the name, ending the 60-tick cooldown; nothing else changes.
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){

                @Override
                public void run() {
                    Entwickler.this.usedGreenClawShot.remove(p.getName());
                }
            }, 60);
        }
    }

    @EventHandler
    public void onGreenClaw(PlayerInteractEvent e) {
        final Player p = e.getPlayer();
        // Same bone as onGreenClawShot; only the click type differs, so the two handlers never
        // both match one event.
        if ((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.BONE && "\u00a7aKlaue".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !this.usedGreenClaw.contains(p.getName())) {
            p.sendMessage("\u00a70[\u00a76KitGalaxy\u00a70]\u00a7f Developing...");
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 100));
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 100));
            // Resistance ends at 80 ticks; slowness, blindness and weakness last until the change
            // at 100 ticks.
            p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 80, 100));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 100, 100));
            this.usedGreenClaw.add(p.getName());
            final int slot = p.getInventory().getHeldItemSlot();
            Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){

                @Override
                public void run() {
                    ItemStack Pumpkin10 = new ItemStack(Material.BONE);
                    ItemMeta Pumpkin11 = Pumpkin10.getItemMeta();
                    Pumpkin11.setDisplayName("\u00a7cKlaue");
                    Pumpkin10.setItemMeta(Pumpkin11);
                    p.setMaxHealth(15.0);
                    p.getInventory().setHelmet(new ItemStack(Material.END_ROD));
                    p.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                    p.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
                    p.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
                    // Speed, jump and strength at amplifier 2 (level 3) for 80000 ticks; the next
                    // change removes all three.
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 2));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 2));
                    p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_SKELETON_HORSE_HURT, 1.0f, -2.0f);
                    p.getInventory().setItem(slot, new ItemStack(Pumpkin10));
                    Entwickler.this.usedGreenClaw.remove(p.getName());
                }
            }, 100);
        }
    }

}
