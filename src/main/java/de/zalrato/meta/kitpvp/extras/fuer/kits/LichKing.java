/*
 * Implements a kit's abilities as Bukkit event listeners. Diamond boots named §2Ice surround the
 * wearer with cloud particles on every move. Right-clicking with the diamond sword named
 * §bLichSword summons five armoured undead. A player who is hit by another player while holding
 * that sword inflicts slowness and blindness on the attacker. Only the summon keeps state, the
 * usedUltimate list of names, which a delayed task empties 30 seconds after each use. Every
 * handler matches the item type together with the exact display name, colour code included.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;
import de.slikey.effectlib.effect.WarpEffect;
import de.slikey.effectlib.util.ParticleEffect;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LichKing implements Listener{
	@EventHandler
	public void onIceBoots(PlayerMoveEvent e){
		Player p = e.getPlayer();
		// Only the boots themselves are null-checked. This runs on every movement event, so the
		// particles follow the player for as long as the boots are worn.
		if(p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.DIAMOND_BOOTS && "§2Ice".equals(p.getInventory().getBoots().getItemMeta().getDisplayName())){
			// Shows 300 cloud particles spread over 23 by 10 by 23 blocks around the player at
			// speed 1, to players within 15 blocks.
			ParticleEffect.CLOUD.display(23F, 10F, 23F, 1F, 300, p.getLocation(), 15);	
		}
	}
	
	/**
	 * Holds the names of players whose summon is on cooldown. onSummon adds to it and its own
	 * delayed task removes from it, so contains is a linear scan over current users.
	 */
	ArrayList<String> usedUltimate = new ArrayList<>();
	
	@EventHandler
	public void onSummon(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// A right-click in air or on a block both count. The ability is skipped while the player's
		// name is in usedUltimate.
		if((e.getAction() == Action.RIGHT_CLICK_AIR |  e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType()==Material.DIAMOND_SWORD && "§bLichSword".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !usedUltimate.contains(p.getName())){
			// These are very short bursts at amplifier 255: 3 ticks of Speed and 6 of Levitation,
			// that is 0.15 and 0.3 seconds.
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 3, 255));
			p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 6, 255));
			
			// Five mobs spawn at the player's position, with maximum health 220, 340, 200, 180 and
			// 300. Each gets the same four effects and a diamond helmet, chestplate and boots.
			// setMaxHealth comes before setHealth because Bukkit rejects health above the current
			// maximum.
			Zombie s = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
			s.setMaxHealth(220);
			s.setHealth(220);
			// 80000 ticks is about 66 minutes at 20 ticks per second. Amplifiers are zero-based,
			// so 2 means Speed III. HARM is instant, so its duration has no effect, and it heals
			// undead instead of hurting them.
			s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
			s.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 0));
			s.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
			s.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 80000, 1));
			s.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
			s.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
			s.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
			
			Skeleton f = (Skeleton) p.getWorld().spawnEntity(p.getLocation(), EntityType.SKELETON);
			f.setMaxHealth(340);
			f.setHealth(340);
			f.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
			f.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 0));
			f.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
			f.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 80000, 1));
			f.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
			f.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
			f.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
			
			Zombie t = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
			t.setMaxHealth(200);
			t.setHealth(200);
			t.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
			t.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 0));
			t.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
			t.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 80000, 1));
			t.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
			t.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
			t.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
			
			Zombie g = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
			g.setMaxHealth(180);
			g.setHealth(180);
			g.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
			g.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 0));
			g.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
			g.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 80000, 1));
			g.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
			g.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
			g.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
			
			Skeleton b = (Skeleton) p.getWorld().spawnEntity(p.getLocation(), EntityType.SKELETON);
			b.setMaxHealth(300);
			b.setHealth(300);
			b.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
			b.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 0));
			b.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
			b.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 80000, 1));
			b.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
			b.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
			b.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
			
			// The name is added only after all five spawns. Any later click fails the last test of
			// the condition until the task removes it, so each player gets at most one summon per
			// 30 seconds.
			usedUltimate.add(p.getName());
			// The delay is 20*30 = 600 ticks, which is 30 seconds. The task runs on the main
			// thread with the captured Player. It sends the ready message, starts a WarpEffect
			// through Main.em at the player's current position, and then clears the cooldown.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					p.sendMessage("§0[§6KitGalaxy§0]§f Your ultimate is ready");
					WarpEffect effect = new WarpEffect(Main.em);
					effect.setLocation(p.getLocation());
					effect.start();
					usedUltimate.remove(p.getName());
				}
			}, 20*30);
		}
	}
	
	/**
	 * p is the one hit and k the one hitting. If p holds the LichSword, k gets Slowness III and
	 * Blindness III for 50 ticks (2.5 s). Projectiles and mobs are ignored, because both entities
	 * must be players.
	 */
	@EventHandler
	public void damage(EntityDamageByEntityEvent e){
		if(e.getEntity() instanceof Player && e.getDamager() instanceof Player){
			Player p = (Player) e.getEntity();
			Player k = (Player) e.getDamager();
			if(p.getInventory().getItemInHand().getType()==Material.DIAMOND_SWORD && "§bLichSword".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName())){  
				k.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 50, 2));
				k.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 50, 2));
			}				
		}
	}
}
