package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;
import de.slikey.effectlib.util.ParticleEffect;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.Entity;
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

/**
 * Listener for the Project kit: an endermite summon on the sword, plus two boots that swap into
 * each other while sneaking.
 */
public class Project implements Listener{
	/**
	 * Per-player cooldown lists keyed by name: used2 for the sword, used3 and used4 for the two
	 * boot swaps.
	 */
	ArrayList<String> used2 = new ArrayList<>();
	ArrayList<String> used3 = new ArrayList<>();
	ArrayList<String> used4 = new ArrayList<>();
	
	@EventHandler
	public void onSneak2(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// A left-click, not a right-click, triggers the summon.
		if((e.getAction() == Action.LEFT_CLICK_AIR |  e.getAction() == Action.LEFT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType()==Material.WOOD_SWORD && "§aSword".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !used2.contains(p.getName())){
			// Three identical endermites with 12 health each. Max health is set first because
			// health may not exceed it.
			Entity e1 = p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDERMITE);
			Endermite s = (Endermite) e1;
			s.setMaxHealth(12);
			s.setHealth(12);
			s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
			s.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
			s.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 80000, 1));
		
			Entity e2 = p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDERMITE);
			Endermite d = (Endermite) e2;
			d.setMaxHealth(12);
			d.setHealth(12);
			d.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
			d.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
			d.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 80000, 1));
		
			Entity e3 = p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDERMITE);
			Endermite r = (Endermite) e3;
			r.setMaxHealth(12);
			r.setHealth(12);
			r.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 2));
			r.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 1));
			r.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 80000, 1));
		
			used2.add(p.getName());
			// After 80 ticks (4 s), the player gets Regeneration III for 40 ticks and the cooldown
			// clears.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 40, 2));
					used2.remove(p.getName());
				}
			}, 20*4);
		}
	}
	@EventHandler
	public void onSneak(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.LEATHER_BOOTS && "§aBoots".equals(p.getInventory().getBoots().getItemMeta().getDisplayName()) && p.isSneaking() && !used3.contains(p.getName())){
			p.sendMessage("extra DMG");
			used3.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					// The leather state becomes the gold Boots1 state, with max health 20 and
					// Strength II for about 66 minutes.
					p.setMaxHealth(20);
					ItemStack goldBoots = new ItemStack(Material.GOLD_BOOTS);
					ItemMeta goldBootsMeta = goldBoots.getItemMeta();
					goldBootsMeta.setDisplayName("§aBoots1");
					goldBoots.setItemMeta(goldBootsMeta);
					p.getInventory().setBoots(new ItemStack(goldBoots));
					p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 1));
					used3.remove(p.getName());
				}
			}, 20*2);
		}
	}
	@EventHandler
	public void onSneak5(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.GOLD_BOOTS && "§aBoots1".equals(p.getInventory().getBoots().getItemMeta().getDisplayName()) && p.isSneaking() && !used4.contains(p.getName())){
			p.sendMessage("extra HEAL");
			used4.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {	
					p.setMaxHealth(30);
					ItemStack leatherBoots = new ItemStack(Material.LEATHER_BOOTS);
					ItemMeta leatherBootsMeta = leatherBoots.getItemMeta();
					leatherBootsMeta.setDisplayName("§aBoots");
					leatherBoots.setItemMeta(leatherBootsMeta);
					p.getInventory().setBoots(new ItemStack(leatherBoots));
					p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					used4.remove(p.getName());	
				}
			}, 20*2);
		}
	}
	@EventHandler
	public void onSneak9(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.GOLD_BOOTS && "§aBoots1".equals(p.getInventory().getBoots().getItemMeta().getDisplayName())){
			ParticleEffect.DRAGON_BREATH.display((float) 1.0, (float) 0.0, (float) 1.0, (float) 0.0, 10, p.getLocation(), 15);	
		}
	}
}
