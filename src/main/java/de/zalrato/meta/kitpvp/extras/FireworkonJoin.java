/*
 * On each join, launches a flickering red burst firework with an aqua fade at the player's
 * position. It then strips all active potion effects and sets the player to 20 max health at full
 * health.
 */
package de.zalrato.meta.kitpvp.extras;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.potion.PotionEffect;

public class FireworkonJoin implements Listener {

	@EventHandler
	public void onFireworkJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		Location loc = p.getLocation();
		Firework firework = e.getPlayer().getWorld().spawn(loc, Firework.class);
		FireworkEffect effect = FireworkEffect.builder().withFade(Color.AQUA).withColor(Color.RED).flicker(true)
				.with(FireworkEffect.Type.BURST).build();
		FireworkMeta meta = firework.getFireworkMeta();
		meta.addEffect(effect);
		// Power 1 gives a low flight before the firework bursts.
		meta.setPower(1);
		firework.setFireworkMeta(meta);
		
		for (PotionEffect effect1 : p.getActivePotionEffects()) {
			p.removePotionEffect(effect1.getType());
		}
		
		// Max health is set before health because health may not exceed the current maximum. 20 is
		// ten hearts.
		p.setMaxHealth(20.0D);
		p.setHealth(20.0D);
	}
}
