package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Bomber kit boots: sneaking while wearing the "§4BOOM boots" axe makes an explosion where the
 * player stands, once per 10 s.
 */
public class bomber2 implements Listener{
	ArrayList<String> usedExplosion = new ArrayList<>();

	@EventHandler
	public void onSneak(PlayerMoveEvent e){
		Player p = e.getPlayer();
		// Sneaking is checked on movement, so the explosion fires only once a sneaking player moves.
		if(p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.IRON_AXE && "§4BOOM boots".equals(p.getInventory().getBoots().getItemMeta().getDisplayName()) && p.isSneaking() && !usedExplosion.contains(p.getName())){
			p.getWorld().createExplosion(p.getLocation(), 3F);
			usedExplosion.add(p.getName());
			// 200 ticks is 10 s.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					usedExplosion.remove(p.getName());
				}
			}, 200);
		}
	}
}
