/*
 * Turns stone pressure plates into jump pads by setting the velocity of any player whose move ends
 * on one.
 */
package de.zalrato.meta.kitpvp.extras;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Jumbpads implements Listener {

	@EventHandler
	public void onJumppad(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		// A stone pressure plate launches the player forward and up.
		if (e.getTo().getBlock().getType() == Material.STONE_PLATE) {
			// Facing straight south gives direction (0,0,1), so the velocity becomes (0, 1.0, 2);
			// setY replaces the doubled vertical part, so looking up or down only shortens the
			// forward push.
			p.setVelocity(p.getLocation().getDirection().multiply(2).setY(1.0));
		}
	}
}
