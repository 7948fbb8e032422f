/*
 * Runs a kit whose named diamond barding fires snowballs paid for with sugar, reloads that sugar,
 * and sets the damage of snowball hits. While a named Nether Star is worn as a chestplate, it adds
 * a sneak dash paid for with end crystals and a timed crystal restock. Right-clicks shoot with no
 * cooldown, and left-clicks start a 40-tick reload into slot 8. Move events drive both the dash
 * and the restock. Each lock is a list of player names that a delayed task clears.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Tracer implements Listener {
	/**
	 * A name stays here for the 40 ticks of a reload.
	 */
	ArrayList<String> usedReload = new ArrayList<String>();
	/**
	 * A name stays here for 30 ticks after each dash.
	 */
	ArrayList<String> usedDash = new ArrayList<String>();
	/**
	 * A name stays here while a crystal restock is waiting to run.
	 */
	ArrayList<String> usedCrystalRefill = new ArrayList<String>();
	
	@EventHandler
	public void onShot(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Each right-click fires at most one snowball, so only clicking speed and sugar limit the
		// fire rate.
		if ((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK ) && p.getInventory().getItemInHand().getType() == Material.DIAMOND_BARDING && "§aWeapon".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && p.getInventory().contains(Material.SUGAR)) {
			// One sugar is removed per snowball.
			p.getInventory().removeItem(new ItemStack(Material.SUGAR));
			p.launchProjectile(Snowball.class);
			p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_ZOMBIE_ATTACK_DOOR_WOOD, 1, 4);
			p.updateInventory();
		}
	}
	@EventHandler
	public void onReload(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The reload does not check how much sugar is left, and it needs only the named weapon in
		// hand.
		if ((e.getAction() ==Action.LEFT_CLICK_AIR | e.getAction() == Action.LEFT_CLICK_BLOCK ) && p.getInventory().getItemInHand().getType() == Material.DIAMOND_BARDING && "§aWeapon".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName())
				&& usedReload.contains(p.getName()) == false) {
			// Slot 8 is emptied and 40 ticks later set to exactly 40 sugar. usedReload blocks only
			// repeat reloads, not shooting.
			p.getInventory().setItem(8, new ItemStack(Material.AIR));
			p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_CREEPER_HURT, 1, 3);
			usedReload.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					p.getInventory().setItem(8, new ItemStack(Material.SUGAR, 40));
					usedReload.remove(p.getName());
				}
			}, 40);
		}
	}
	@EventHandler
	public void onSnowballHit(EntityDamageByEntityEvent e) {
		// A hit by a snowball on any living entity is set to 2 damage (one heart) when the shooter
		// is a player holding diamond barding.
		if (e.getDamager() instanceof Snowball) {
			if (e.getEntity() instanceof LivingEntity) {
				Snowball s = (Snowball) e.getDamager();
				if (s.getShooter() instanceof Player) {
					Player p = (Player) s.getShooter();
					// The hand is read when the hit lands, not when the snowball was thrown, and
					// only the material is tested, not the name.
					if (p.getItemInHand().getType().equals(Material.DIAMOND_BARDING)) {
						e.setDamage(2);
					}
				}
				
			}
		}
	}
	
	@EventHandler
	public void onDash(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Move events fire constantly while sneaking; the 30-tick lock in usedDash limits this to
		// one dash, and one crystal, per 1.5 s.
		if ((p.getInventory().getChestplate() != null && p.getInventory().getChestplate().getType() == Material.NETHER_STAR && "§aStar".equals(p.getInventory().getChestplate().getItemMeta().getDisplayName())) && usedDash.contains(p.getName()) == false
				&& p.isSneaking() && p.getInventory().contains(Material.END_CRYSTAL)) {
			// Each dash removes one crystal. Speed lasts 4 ticks and levitation 5 ticks, giving a
			// brief lift and boost.
			p.getInventory().removeItem(new ItemStack(Material.END_CRYSTAL));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 4, 80));
			p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 5, 254));
			p.updateInventory();
			usedDash.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					usedDash.remove(p.getName());
				}
			}, 30);
		}
	}
	@EventHandler
	public void onCrystalRefill(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// The first move with the Star worn schedules one refill, and usedCrystalRefill blocks further
		// scheduling until it runs. So while the player keeps moving, slot 7 is set to 3 crystals
		// about every 400 ticks (20 s).
		if ((p.getInventory().getChestplate() != null && p.getInventory().getChestplate().getType() == Material.NETHER_STAR && "§aStar".equals(p.getInventory().getChestplate().getItemMeta().getDisplayName())) && usedCrystalRefill.contains(p.getName()) == false) {
			usedCrystalRefill.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					// Slot 7 is overwritten, so leftover crystals are reset to 3, not added to.
					p.getInventory().setItem(7, new ItemStack(Material.END_CRYSTAL, 3));
					usedCrystalRefill.remove(p.getName());
				}
			}, 400);
		}
	}
	
	
}
