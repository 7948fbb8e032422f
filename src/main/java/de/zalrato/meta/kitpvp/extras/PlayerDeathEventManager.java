/*
 * Applies player-versus-player rules: kill notices for killer and victim, max health back to 20 on
 * respawn, and item drops and block placing blocked for everyone but operators.
 */
package de.zalrato.meta.kitpvp.extras;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerDeathEventManager implements Listener{
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player k = e.getEntity().getKiller();
		
		// no killer, e.g. fall or environment damage
		if (k == null) {
			return;
		}
		
		p.sendMessage("§0[§6KitGalaxy§0] §c" + k.getName() + " §fkilled you");
		k.sendMessage("§0[§6KitGalaxy§0] §fYou kill §c" +p.getName());
		
	}
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		
		p.setMaxHealth(20.0D);

	}
	@EventHandler
	public void onItemsrauswerden(PlayerDropItemEvent e) {
		
		Player p = e.getPlayer();
		
		// The event is cancelled first and then un-cancelled for operators, so it ends up
		// cancelled exactly when the player is not an op.
		e.setCancelled(true);
			
			if (p.isOp()) 
			{
				e.setCancelled(false);
			}
		
		
	}
	@EventHandler
	public void onBlockPlazieren(BlockPlaceEvent e) {
		
		Player p = e.getPlayer();
		
			// Same pattern as for drops: only operators may place blocks.
			e.setCancelled(true);
			if(p.isOp()) 
			{
				e.setCancelled(false);
			}
		
		
	}
}
