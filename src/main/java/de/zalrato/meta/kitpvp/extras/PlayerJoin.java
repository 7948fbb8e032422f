package de.zalrato.meta.kitpvp.extras;

import de.zalrato.meta.kitpvp.main.Main;
import de.zalrato.meta.kitpvp.spawn.LocationManager;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

/**
 * On join the inventory is replaced by a single diamond (right click opens /helden, see itemkit)
 * and the player is sent to the spawn once one is set.
 */
public class PlayerJoin implements Listener {

	public PlayerJoin(Main plugin) {

	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		p.getInventory().clear();
		p.getInventory().addItem(new ItemStack(Material.DIAMOND));

		Location spawn = LocationManager.getSpawn();
		if (spawn != null) {
			p.teleport(spawn);
		}
	}
}
