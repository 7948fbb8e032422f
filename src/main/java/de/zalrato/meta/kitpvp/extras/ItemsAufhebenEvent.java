/*
 * Cancels every item pickup for every player, operators included, so items on the ground stay
 * there.
 */
package de.zalrato.meta.kitpvp.extras;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class ItemsAufhebenEvent implements Listener{

	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		e.setCancelled(true);
	
	}
}
