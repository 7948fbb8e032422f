/*
 * Gives a kit three abilities, each guarded by its own list of player names. Left-clicking with
 * the wooden sword named §aSword spawns three withering endermites, and 4 seconds later grants
 * regeneration and ends that cooldown. Sneaking in leather boots named §aBoots swaps them after 2
 * seconds for gold boots named §aBoots1, with Strength II and 20 max health. Sneaking in those
 * gold boots swaps back after 2 seconds to the leather pair, 30 max health and no Strength. The
 * display names link the two boot handlers into a cycle, and the gold boots also trail particles.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;
import de.slikey.effectlib.util.ParticleEffect;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.EntityType;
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

public class Project implements Listener{
	/**
	 * Per-player cooldown lists keyed by name: usedEndermites for the sword, usedLeatherBoots and
	 * usedGoldBoots for the two boot swaps.
	 */
	ArrayList<String> usedEndermites = new ArrayList<>();
	ArrayList<String> usedLeatherBoots = new ArrayList<>();
	ArrayList<String> usedGoldBoots = new ArrayList<>();
	
	@EventHandler
	public void onEndermiteSummon(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Unlike the other abilities in these kits, this one fires on a left-click, in air or on a
		// block.
		if((e.getAction() == Action.LEFT_CLICK_AIR |  e.getAction() == Action.LEFT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType()==Material.WOOD_SWORD && "§aSword".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !usedEndermites.contains(p.getName())){
			// Each endermite gets 12 health, Speed III, Jump Boost II and Wither II for 80000
			// ticks.
			Endermite s = (Endermite) p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDERMITE);
			s.setMaxHealth(12);
			s.setHealth(12);
			s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
			s.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
			s.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 80000, 1));
		
			Endermite d = (Endermite) p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDERMITE);
			d.setMaxHealth(12);
			d.setHealth(12);
			d.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
			d.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
			d.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 80000, 1));
		
			Endermite r = (Endermite) p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDERMITE);
			r.setMaxHealth(12);
			r.setHealth(12);
			r.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
			r.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
			r.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 80000, 1));
		
			usedEndermites.add(p.getName());
			// The cooldown lasts 20*4 = 80 ticks, 4 seconds. When it ends, the player gets
			// Regeneration III for 40 ticks, 2 seconds.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 40, 2));
					usedEndermites.remove(p.getName());
				}
			}, 20*4);
		}
	}
	@EventHandler
	public void onLeatherBootsSneak(PlayerMoveEvent e){
		Player p = e.getPlayer();
		// Move events keep firing while the player sneaks, so usedLeatherBoots stops a second swap
		// from being scheduled during the 2-second delay. The boots are not checked again when the
		// task runs.
		if(p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.LEATHER_BOOTS && "§aBoots".equals(p.getInventory().getBoots().getItemMeta().getDisplayName()) && p.isSneaking() && !usedLeatherBoots.contains(p.getName())){
			p.sendMessage("extra DMG");
			usedLeatherBoots.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					// This sets the state that onGoldBootsSneak and onGoldBootsParticles look for:
					// max health 20 and gold boots named §aBoots1.
					p.setMaxHealth(20);
					ItemStack goldBoots = new ItemStack(Material.GOLD_BOOTS);
					ItemMeta goldBootsMeta = goldBoots.getItemMeta();
					goldBootsMeta.setDisplayName("§aBoots1");
					goldBoots.setItemMeta(goldBootsMeta);
					p.getInventory().setBoots(new ItemStack(goldBoots));
					// This Strength II lasts 80000 ticks unless onGoldBootsSneak's task removes it
					// when the leather boots return.
					p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 1));
					usedLeatherBoots.remove(p.getName());
				}
			}, 20*2);
		}
	}
	@EventHandler
	public void onGoldBootsSneak(PlayerMoveEvent e){
		Player p = e.getPlayer();
		// If the player is still sneaking when a swap lands, both lists are clear, so the next
		// move starts the opposite swap. Holding sneak therefore toggles the boots every 2
		// seconds.
		if(p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.GOLD_BOOTS && "§aBoots1".equals(p.getInventory().getBoots().getItemMeta().getDisplayName()) && p.isSneaking() && !usedGoldBoots.contains(p.getName())){
			p.sendMessage("extra HEAL");
			usedGoldBoots.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {	
					// Thirty max health is 10 points more than the gold form, which only removes
					// Strength when it changes back.
					p.setMaxHealth(30);
					ItemStack leatherBoots = new ItemStack(Material.LEATHER_BOOTS);
					ItemMeta leatherBootsMeta = leatherBoots.getItemMeta();
					leatherBootsMeta.setDisplayName("§aBoots");
					leatherBoots.setItemMeta(leatherBootsMeta);
					p.getInventory().setBoots(new ItemStack(leatherBoots));
					p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					usedGoldBoots.remove(p.getName());	
				}
			}, 20*2);
		}
	}
	@EventHandler
	public void onGoldBootsParticles(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.GOLD_BOOTS && "§aBoots1".equals(p.getInventory().getBoots().getItemMeta().getDisplayName())){
			// Shows 10 dragon-breath particles spread 1 block on x and z at speed 0, to players
			// within 15 blocks.
			ParticleEffect.DRAGON_BREATH.display(1F, 0F, 1F, 0F, 10, p.getLocation(), 15);	
		}
	}
}
