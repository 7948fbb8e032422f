package de.zalrato.meta.kitpvp.extras.fuer.kits;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Braum kit: a player holding the "§eBraums-Schild" shield in his off hand takes half damage
 * from every entity hit.
 */
public class Braum implements Listener{
	@EventHandler
	public void damage(EntityDamageByEntityEvent e){
		if(e.getEntity() instanceof Player){
			Player p = (Player) e.getEntity();
			if(p.getInventory().getItemInOffHand().getType() == Material.SHIELD && "§eBraums-Schild".equals(p.getInventory().getItemInOffHand().getItemMeta().getDisplayName())){
				e.setDamage(e.getDamage() / 2);
			}
		}
	}
}
