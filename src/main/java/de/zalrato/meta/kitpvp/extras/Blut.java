/*
 * Shows a blood effect on every player hurt by another entity, played at the victim's own
 * location.
 */
package de.zalrato.meta.kitpvp.extras;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Blut implements Listener {

	@EventHandler
	public void onBlut(EntityDamageByEntityEvent e) {
		// Only player victims bleed; the damager can be any entity, a mob or projectile included.
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			// Redstone block break particles look like blood.
			p.getWorld().playEffect(p.getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
		}
	}
}
