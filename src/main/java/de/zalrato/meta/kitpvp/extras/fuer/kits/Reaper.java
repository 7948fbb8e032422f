/*
 * On every move of a player whose boots slot holds an iron axe named §eZauber boots, the sneak
 * state picks one of two forms. While sneaking, the player gets eight potion effects for 80000
 * ticks and hotbar slot 0 is emptied. Otherwise every active effect is removed and slot 0 receives
 * an iron hoe.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Reaper implements Listener{
	@EventHandler
	public void onSneak(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.IRON_AXE && "§eZauber boots".equals(p.getInventory().getBoots().getItemMeta().getDisplayName())){
			if(!p.isSneaking()){
				// This clears every active effect, including ones from other sources, again on
				// each move made while not sneaking.
				for(PotionEffect effect : p.getActivePotionEffects()){ 
					p.removePotionEffect(effect.getType());
				}
				ItemStack hoe = new ItemStack(Material.IRON_HOE);
				ItemMeta hoeMeta = hoe.getItemMeta();
				hoeMeta.setDisplayName("§k§4Henker");
				// Passing true lets the enchantment exceed its normal maximum, giving Sharpness
				// 11.
				hoeMeta.addEnchant(Enchantment.DAMAGE_ALL, 11, true);
				hoe.setItemMeta(hoeMeta);
				p.getInventory().setItem(0, new ItemStack(hoe));
			}else{
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 80000, 4));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80000, 30));
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 80000, 7));
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 80000, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 80000, 100000000));
				p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 80000, 100000000));
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 80000, 100000));
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 80000, 1));
				p.getInventory().setItem(0, new ItemStack(Material.AIR));
			}
		}
	}
}
