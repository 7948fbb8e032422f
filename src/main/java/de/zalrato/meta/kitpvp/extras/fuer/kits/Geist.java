/*
 * While a player wears a jack-o'-lantern with one exact display name, each move event draws smoke
 * and dragon-breath particles around them and renews short buffs.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.slikey.effectlib.util.ParticleEffect;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Geist implements Listener{
	@EventHandler
	public void onLanternMove(PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if (p.getInventory().getHelmet() != null && p.getInventory().getHelmet().getType() == Material.JACK_O_LANTERN) {
			if ("§cKopf".equals(p.getInventory().getHelmet().getItemMeta().getDisplayName())) {
				ParticleEffect.SMOKE_LARGE.display(1F, 1F, 1F, 0F, 10, p.getLocation(), 25);
				ParticleEffect.DRAGON_BREATH.display(1F, 1F, 1F, 0F, 5, p.getLocation(), 25);
				// All four effects last only 30 ticks (1.5 seconds), so they stay active only
				// while move events keep arriving. Speed amplifier 6 means level VII.
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 30, 6));
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 30, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 30, 1));
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 30, 2));
				
			}
		}
	}
}
