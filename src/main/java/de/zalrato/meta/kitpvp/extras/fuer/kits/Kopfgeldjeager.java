/*
 * Fires one arrow per right click with the named iron barding and blocks the same player for 20
 * ticks. A click adds the player's name to usedArrow, and a sync task removes it again, which lets
 * the next shot through.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Kopfgeldjeager kit: the "§aWaffe" barding shoots an arrow, at most one per second.
 */
public class Kopfgeldjeager implements Listener{
	ArrayList<String> usedArrow = new ArrayList<>();

	@EventHandler
	public void onArrow(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Either right click counts, on air or on a block; the display name must match exactly,
		// colour code included.
		if((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.IRON_BARDING && "§aWaffe".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !usedArrow.contains(p.getName())){
			p.launchProjectile(Arrow.class);
			usedArrow.add(p.getName());
			// 20 ticks is 1 s.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					// Runs on the main thread after 20 ticks; until then a second click, e.g. 10
					// ticks later, finds the name and does nothing.
					usedArrow.remove(p.getName());
				}
			}, 20);
		}
	}
}
