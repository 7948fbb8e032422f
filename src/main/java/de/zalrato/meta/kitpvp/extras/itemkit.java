/*
 * Turns a diamond into a shortcut to the hero list the message names. Right-clicking with it in
 * hand makes the player run /helden, sends a notice and plays a chest-open sound at their
 * position.
 */
package de.zalrato.meta.kitpvp.extras;

import de.zalrato.meta.kitpvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class itemkit implements Listener {

	public itemkit(Main plugin) {
		
	}
	

	@EventHandler
	public void onDiamondClick(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
				
			// The single | still works as a boolean or here; both comparisons are just always
			// evaluated.
			if (e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) 
		    {
		      if (e.getMaterial().equals(Material.DIAMOND)) 
		      {     
		        	// dispatchCommand runs the command as this player, so their own permissions
		        	// apply.
		        	Bukkit.dispatchCommand(p, "helden");
		        	p.sendMessage("§0[§eKitGalaxy§0] §fOpen hero list");
		        	p.getLocation().getWorld().playSound(p.getLocation(), Sound.BLOCK_CHEST_OPEN, 1.0F, 1.0F);
		        
		      }
		    }
	
	}
	
}
