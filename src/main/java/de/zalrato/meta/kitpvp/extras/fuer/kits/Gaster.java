/*
 * Gives extra abilities to a player whose helmet is a skull with one exact display name; each
 * handler re-checks that helmet itself. On every move, such a wearer gets particles around them.
 * While sneaking they spawn a strong zombie, and while sprinting they throw an ender pearl. A
 * player who hits the wearer gets debuffs. The two abilities have separate cooldowns kept as lists
 * of player names: a name is added when the ability fires, and a delayed sync task removes it 100
 * ticks later for the zombie and 40 ticks later for the pearl.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;
import de.slikey.effectlib.util.ParticleEffect;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Gaster implements Listener{
	// players on cooldown for the zombie summon and the ender pearl
	ArrayList<String> usedZombie = new ArrayList<>();
	/**
	 * The pearl has its own list, so the two cooldowns run independently and one name can be in
	 * both lists at once.
	 */
	ArrayList<String> usedPearl = new ArrayList<>();
	/**
	 * This runs on every move event, not only when sneak is toggled. The sneak check together with
	 * the cooldown list limits a crouching, moving wearer to one zombie per 100 ticks.
	 */
	@EventHandler
	public void onSneak(PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if (p.getInventory().getHelmet() != null && p.getInventory().getHelmet().getType() == Material.SKULL_ITEM) {
			if ("§kHey kid".equals(p.getInventory().getHelmet().getItemMeta().getDisplayName())) {
				if (p.isSneaking() && !usedZombie.contains(p.getName()) ) {
					// Durability 3 selects the player-head variant, which is what lets
					// SkullMeta.setOwner give the skull a skin.
					ItemStack skull2 = new ItemStack(Material.SKULL_ITEM,1,(short) 3);
					SkullMeta meta2 = (SkullMeta)skull2.getItemMeta();
					meta2.setOwner("WDGaster");
					meta2.setDisplayName("§kHey kid");
					skull2.setItemMeta(meta2);
					Zombie s = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
					// The maximum must be raised first, because setHealth above the current
					// maximum throws IllegalArgumentException.
					s.setMaxHealth(260);
					s.setHealth(260);
					s.getEquipment().setHelmet(new ItemStack(skull2));
					// 80000 ticks is about 66 minutes at 20 ticks per second. Amplifiers count
					// from 0, so 2 means level III.
					s.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 80000, 2));
					s.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 80000, 100));
					s.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 2));
					s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 4));
					s.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 80000, 1));
					// These two effects run out after 60 ticks, which is 3 seconds.
					s.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 60, 10));
					s.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 60, 10));
				// The 100-tick delay is 5 seconds. Until the task runs, the contains check above
				// fails for this name.
				usedZombie.add(p.getName());
				Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {

					@Override
					public void run() {
						
						p.sendMessage("§6Spawning ready");
						usedZombie.remove(p.getName());
				
					}
					
				}, 100); 
			}
		}			
	   }
	}
	/**
	 * This fires on every move event of a wearer, so how many particles appear depends on how
	 * often the player moves. Each call shows 25 particles of each type, spread up to 1 block
	 * around the player and visible within 100 blocks.
	 */
	@EventHandler
	public void onParticles(PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if (p.getInventory().getHelmet() != null && p.getInventory().getHelmet().getType() == Material.SKULL_ITEM) {
			if ("§kHey kid".equals(p.getInventory().getHelmet().getItemMeta().getDisplayName())) {
					ParticleEffect.SMOKE_NORMAL.display(1F, 1F, 1F, 0F, 25, p.getLocation(), 100);
				ParticleEffect.ENCHANTMENT_TABLE.display(1F, 1F, 1F, 0F, 25, p.getLocation(), 100);
			
					
				
			}
		}
	}
	/**
	 * Only hits from one player on another count. The helmet checked is the victim's, and the
	 * effects go to the attacker: blindness for 40 ticks and wither for 90.
	 */
	@EventHandler
	public void damage(EntityDamageByEntityEvent e) {
		Entity dn = e.getEntity();
		Entity dr = e.getDamager();
		if ((dn instanceof Player) && (dr instanceof Player)) {
			final Player p = (Player) e.getEntity();
			final Player k = (Player) e.getDamager();
			if (p.getInventory().getHelmet() != null && p.getInventory().getHelmet().getType() == Material.SKULL_ITEM) {
				if ("§kHey kid".equals(p.getInventory().getHelmet().getItemMeta().getDisplayName())) {
				k.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 2));
				k.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 90, 1));
				}
			}
		}	
	}	
	/**
	 * launchProjectile sends the pearl the way the player is facing. With the 40-tick cooldown, a
	 * wearer who keeps sprinting throws one pearl every 2 seconds.
	 */
	@EventHandler
	public void onSprintPearl(PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if (p.getInventory().getHelmet() != null && p.getInventory().getHelmet().getType() == Material.SKULL_ITEM) {
			if ("§kHey kid".equals(p.getInventory().getHelmet().getItemMeta().getDisplayName())) {
			    if (p.isSprinting() && !usedPearl.contains(p.getName())) {
			    	 p.launchProjectile(EnderPearl.class);
	
						usedPearl.add(p.getName());
						Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {

							@Override
							public void run() {
								usedPearl.remove(p.getName());
						
							}
							
						}, 40); } }
		}
	}
}
