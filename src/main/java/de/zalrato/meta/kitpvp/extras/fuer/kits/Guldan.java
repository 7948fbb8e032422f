/*
 * Runs a bone kit. Right-clicking with the named bone, when not on cooldown, makes the player
 * invisible, lifted and fast for a moment. It also takes away the chestplate and the bone, and
 * plays a warp effect where the player stands. A delayed task puts a new chestplate and bone back
 * 25 ticks later and then clears the player's name from the cooldown list. Hitting another player
 * while holding the bone weakens the victim and strengthens the attacker.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;
import de.slikey.effectlib.effect.WarpEffect;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Guldan implements Listener{
	// players on cooldown for the bone ability
	ArrayList<String> used = new ArrayList<>();
	
	/**
	 * The name in the cooldown list stays there for exactly as long as the 25-tick restore task is
	 * waiting to run.
	 */
	@EventHandler
	public void onBoneEscape(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		// Right-clicks into the air and onto a block both trigger the ability; left-clicks do
		// nothing.
		if (e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (p.getInventory().getItemInHand().getType() == Material.BONE) {
				if ("§aBone".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !used.contains(p.getName()) ) {
						ItemStack Gul1 = new ItemStack(Material.LEATHER_CHESTPLATE);
						ItemMeta Dan1 = Gul1.getItemMeta();
						Dan1.setDisplayName("§aChestplate");
						Gul1.setItemMeta(Dan1);
						ItemStack skull2 = new ItemStack(Material.SKULL_ITEM,1,(short) 3);
						SkullMeta meta2 = (SkullMeta)skull2.getItemMeta();
						meta2.setOwner("ExampleSkinUser");
						meta2.setDisplayName("Hey kid");
						skull2.setItemMeta(meta2);
						ItemStack Gul = new ItemStack(Material.BONE);
						ItemMeta Dan = Gul.getItemMeta();
						Dan.setDisplayName("§aBone");
						// Passing true ignores the level cap, which allows Knockback VIII.
						Dan.addEnchant(Enchantment.KNOCKBACK, 8, true);
						Gul.setItemMeta(Dan);
						// These effects last 25 ticks, the same as the restore delay, so they end
						// at about the moment the items come back.
						p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 25, 254));
						p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 25, 254));
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 25, 70));
						p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 25, 175));
						// The chestplate and the bone's hotbar slot stay empty for the 25 ticks; the
						// task below fills both again.
						final int slot = p.getInventory().getHeldItemSlot();
						p.getInventory().setChestplate(new ItemStack(Material.AIR));
						p.getInventory().setItem(slot, new ItemStack(Material.AIR));
						
						// The effect runs on the shared manager Main.em and is placed at the
						// player's location when the ability is used.
						WarpEffect effect = new WarpEffect(Main.em);
						effect.setLocation(p.getLocation());
						effect.start();
						// The name is added before the task is scheduled, so more right-clicks
						// within the 25 ticks fail the contains check.
						used.add(p.getName());
						// give the chestplate and bone back once the ability ends
						Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {

							@Override
							public void run() {
						// New stacks are built here with the same name and enchantment, so
						// onBoneEscape and damage will recognise the returned bone.
						ItemStack Gul1 = new ItemStack(Material.LEATHER_CHESTPLATE);
						ItemMeta Dan1 = Gul1.getItemMeta();
						Dan1.setDisplayName("§aChestplate");
						Gul1.setItemMeta(Dan1);
						ItemStack skull2 = new ItemStack(Material.SKULL_ITEM,1,(short) 3);
						SkullMeta meta2 = (SkullMeta)skull2.getItemMeta();
						meta2.setOwner("ExampleSkinUser");
						meta2.setDisplayName("Hey kid");
						skull2.setItemMeta(meta2);
						ItemStack Gul = new ItemStack(Material.BONE);
						ItemMeta Dan = Gul.getItemMeta();
						Dan.setDisplayName("§aBone");
						Dan.addEnchant(Enchantment.KNOCKBACK, 8, true);
						Gul.setItemMeta(Dan);
								// The slot index was saved before the bone was removed, so the
								// bone comes back to that slot even if the player switched slots,
								// and anything placed there in the meantime is overwritten.
								p.getInventory().setItem(slot, new ItemStack(Gul));
								p.getInventory().setChestplate(new ItemStack(Gul1));
								// The name is removed last, so the ability can be used again only
								// after the items are back.
								used.remove(p.getName());
						
							}
							
						}, 25); }
				}
		}	
		}
	/**
	 * The attacker must hold the named bone. The victim is slowed for 6 seconds and blinded for 2,
	 * made to glow, lifted for 15 ticks, and poisoned and withered for 3 seconds.
	 */
	@EventHandler
	public void damage(EntityDamageByEntityEvent e) {
		Entity dn = e.getEntity();
		Entity dr = e.getDamager();
		if ((dn instanceof Player) && (dr instanceof Player)) {
			final Player p = (Player) e.getEntity();
			final Player k = (Player) e.getDamager();
			if (k.getItemInHand().getType() ==  Material.BONE) {
				if ("§aBone".equals(k.getInventory().getItemInHand().getItemMeta().getDisplayName())) {
				k.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 120, 4));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 120, 4));
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 5));
				p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 40, 254));
				p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 15, 2));
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 60, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 60, 1));
				// Removing absorption first makes every hit apply a fresh absorption III for
				// 1600000 ticks, about 22 hours.
				k.removePotionEffect(PotionEffectType.ABSORPTION);
				k.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 1600000, 2));
			}	
		}
	}	
}
	@EventHandler
	public void onChestplateMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (p.getInventory().getChestplate() != null && p.getInventory().getChestplate().getType() == Material.LEATHER_CHESTPLATE) {
			if ("§aChestplate".equals(p.getInventory().getChestplate().getItemMeta().getDisplayName())) {
				
			}
		}	
	}
}
