/*
 * Gives a two-copy gold barding weapon whose shots pass from hand to hand. A right-click with the
 * grey copy in the main hand, or the dark-grey copy in the off hand, spends one flint to fire four
 * arrows and removes that copy. After 22 ticks the other copy appears in the other hand. A
 * left-click with either copy clears hotbar slot 8 and restocks it with flint after 40 ticks, and
 * a named disc gives a short invisible levitation. Each cooldown is a list of player names, added
 * when an action starts and removed by a delayed task on the server thread.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.EntityEffect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ReaperWaffe implements Listener {
	/**
	 * usedMainHand is shared by the main-hand shot and the off-hand refill, so while either one's timer
	 * runs it also blocks the other. usedOffHand links the off-hand shot and the main-hand refill the
	 * same way.
	 */
	ArrayList<String> usedMainHand = new ArrayList<String>();
	ArrayList<String> usedOffHand = new ArrayList<String>();
	/**
	 * Holds a name for 160 ticks after Wraith Form starts, and only onWraithForm reads it.
	 */
	ArrayList<String> usedWraithForm = new ArrayList<String>();
	
	@EventHandler
	public void onMainHandShot(PlayerInteractEvent e) {
		ItemStack Reaper = new ItemStack(Material.GOLD_BARDING);
		final ItemMeta Reaper2 = Reaper.getItemMeta();
		Reaper2.setDisplayName("§7Reaper");
		Reaper.setItemMeta(Reaper2);
		// Reaper1 is the dark-grey copy. The delayed task copies it into the off hand, where
		// onOffHandShot and onOffHandRefill match that exact name.
		ItemStack Reaper1 = new ItemStack(Material.GOLD_BARDING);
		final ItemMeta Reaper21 = Reaper1.getItemMeta();
		Reaper21.setDisplayName("§8Reaper");
		Reaper1.setItemMeta(Reaper21);
		Player p = e.getPlayer();
		// contains(Material.FLINT) checks only that some flint is anywhere in the inventory, not
		// how much.
		if ((e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) && p.getInventory().getItemInHand().getType() == Material.GOLD_BARDING && "§7Reaper".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName())
				&& usedMainHand.contains(p.getName()) == false && p.getInventory().contains(Material.FLINT)) {
			// Exactly one flint is removed, so one flint always pays for four arrows.
			p.getInventory().removeItem(new ItemStack(Material.FLINT));
			// The four arrows leave in the same tick, and each updateInventory pushes the changed
			// inventory to the client.
			p.launchProjectile(Arrow.class);
			p.updateInventory();
			p.launchProjectile(Arrow.class);
			p.updateInventory();
			p.launchProjectile(Arrow.class);
			p.updateInventory();
			p.launchProjectile(Arrow.class);
			p.updateInventory();
			// Slot 0 is emptied, and 22 ticks (about 1.1 s) later the dark-grey copy appears in
			// the off hand, so the next shot must come from onOffHandShot.
			p.getInventory().setItem(0, new ItemStack(Material.AIR));
			p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_ARROW_SHOOT, 1, 1);
			p.playEffect(EntityEffect.FIREWORK_EXPLODE);
			// For these 22 ticks the name also blocks onOffHandRefill, which checks the same list.
			usedMainHand.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					// The task overwrites whatever the off hand holds at that moment.
					p.getInventory().setItemInOffHand(new ItemStack(Reaper1));
					usedMainHand.remove(p.getName());
				}
			}, 22);
		}
	}
	@EventHandler
	public void onOffHandShot(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Same conditions as the main-hand shot, but read from the off hand and the dark-grey
		// name, with usedOffHand as the lock.
		if ((e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) && p.getInventory().getItemInOffHand().getType() == Material.GOLD_BARDING && "§8Reaper".equals(p.getInventory().getItemInOffHand().getItemMeta().getDisplayName())
				&& usedOffHand.contains(p.getName()) == false && p.getInventory().contains(Material.FLINT)) {
			p.getInventory().removeItem(new ItemStack(Material.FLINT));
			p.launchProjectile(Arrow.class);
			p.updateInventory();
			p.launchProjectile(Arrow.class);
			p.updateInventory();
			p.launchProjectile(Arrow.class);
			p.updateInventory();
			p.launchProjectile(Arrow.class);
			p.updateInventory();
			// With the off hand empty, this handler cannot fire again until the main-hand cycle
			// brings the copy back.
			p.getInventory().setItemInOffHand(new ItemStack(Material.AIR));
			p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_ARROW_SHOOT, 1, 1);
			p.playEffect(EntityEffect.FIREWORK_EXPLODE);
			// usedOffHand also locks onMainHandRefill until the task clears it.
			usedOffHand.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					ItemStack Reaper = new ItemStack(Material.GOLD_BARDING);
					final ItemMeta Reaper2 = Reaper.getItemMeta();
					Reaper2.setDisplayName("§7Reaper");
					Reaper.setItemMeta(Reaper2);
					// The grey copy returns to slot 0 after 22 ticks. This closes the hand-to-hand
					// cycle started by onMainHandShot.
					p.getInventory().setItem(0, new ItemStack(Reaper));
					usedOffHand.remove(p.getName());
				}
			}, 22);
		}
	}
	
	@EventHandler
	public void onOffHandRefill(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// There is no flint check, so a refill works with no flint left.
		if ((e.getAction() == Action.LEFT_CLICK_AIR | e.getAction() == Action.LEFT_CLICK_BLOCK) && p.getInventory().getItemInOffHand().getType() == Material.GOLD_BARDING && "§8Reaper".equals(p.getInventory().getItemInOffHand().getItemMeta().getDisplayName())
				&& usedMainHand.contains(p.getName()) == false) {
			// Slot 8 is replaced, not topped up. For example, 2 leftover flint there become
			// exactly 4 after 40 ticks (2 s), not 6.
			p.getInventory().setItem(8, new ItemStack(Material.AIR));
			usedMainHand.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					p.getInventory().setItem(8, new ItemStack(Material.FLINT, 4));
					// The level-up sound marks that the refill has landed.
					p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
					usedMainHand.remove(p.getName());
				}
			}, 40);
		}
	}
	
	@EventHandler
	public void onMainHandRefill(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Mirror of the refill above for the main-hand copy; it locks usedOffHand, the list used by the
		// off-hand shot.
		if ((e.getAction() == Action.LEFT_CLICK_AIR | e.getAction() == Action.LEFT_CLICK_BLOCK ) && p.getInventory().getItemInHand().getType() == Material.GOLD_BARDING && "§7Reaper".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName())
				&& usedOffHand.contains(p.getName()) == false) {
			// Both refills write the same 4-flint stack to slot 8 after the same 40 ticks.
			p.getInventory().setItem(8, new ItemStack(Material.AIR));
			usedOffHand.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					p.getInventory().setItem(8, new ItemStack(Material.FLINT, 4));
					p.getLocation().getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
					usedOffHand.remove(p.getName());
				}
			}, 40);
		}
	}
	
	@EventHandler
	public void onWraithForm(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The disc is not used up, so only the 160-tick lock limits reuse.
		if ((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK )  && p.getInventory().getItemInHand().getType() == Material.RECORD_4 && "§eWraith Form".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName())
				&& usedWraithForm.contains(p.getName()) == false) {
			// Both effects last 60 ticks (3 s). The lock runs 160 ticks, so a new use opens 100
			// ticks after they end.
			p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 60, 200));
			p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 60, 255));
			usedWraithForm.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				public void run() {
					usedWraithForm.remove(p.getName());
				}
			}, 160);
		}
	}
	

}
