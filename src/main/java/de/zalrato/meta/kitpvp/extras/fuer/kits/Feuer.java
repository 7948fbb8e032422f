/*
 * Left-clicking with a bow named exactly Feuer, with no colour code, throws an ender pearl from
 * the player. The name then stays in usedPearl until a delayed sync task removes it 40 ticks (2 s)
 * later, so further left-clicks in that span do nothing.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Feuer
implements Listener {
	ArrayList<String> usedPearl = new ArrayList<String>();

	@EventHandler
	public void onPearlThrow(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		// Right-clicks never match, so the bow still draws and shoots as usual.
		if (p.getInventory().getItemInHand().getType() == Material.BOW && "Feuer".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && (e.getAction() == Action.LEFT_CLICK_AIR | e.getAction() == Action.LEFT_CLICK_BLOCK) && !this.usedPearl.contains(p.getName())) {

			p.launchProjectile(EnderPearl.class);
			this.usedPearl.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){

				@Override
				public void run() {
					Feuer.this.usedPearl.remove(p.getName());
				}
			}, 40);
		}
	}

}
