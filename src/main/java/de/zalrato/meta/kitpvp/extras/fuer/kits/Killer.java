package de.zalrato.meta.kitpvp.extras.fuer.kits;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Killer kit: a player hit by a player holding the "§eKiller" axe is blinded for 2 s.
 */
public class Killer implements Listener{
	@EventHandler
	public void damage(EntityDamageByEntityEvent e){
		if(e.getEntity() instanceof Player && e.getDamager() instanceof Player){
			Player p = (Player) e.getEntity();
			Player k = (Player) e.getDamager();
			if(k.getInventory().getItemInHand().getType() == Material.IRON_AXE && "§eKiller".equals(k.getInventory().getItemInHand().getItemMeta().getDisplayName())){
				// 40 ticks is 2 s; amplifier 1 is Blindness II.
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 1));
			}
		}
	}
}
