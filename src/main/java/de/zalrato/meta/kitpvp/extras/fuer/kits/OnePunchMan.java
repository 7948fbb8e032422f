package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * OnePunchMan kit: a right click with the "§6OnePunch" blaze rod makes an explosion where the
 * player stands, once per 10 s.
 */
public class OnePunchMan implements Listener{
	ArrayList<String> usedExplosion = new ArrayList<>();

	@EventHandler
	public void onExplosion(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.BLAZE_ROD && "§6OnePunch".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !usedExplosion.contains(p.getName())){
			// The kit's chestplate and boots carry Blast Protection 2000 against this explosion.
			p.getWorld().createExplosion(p.getLocation(), 4F);
			usedExplosion.add(p.getName());
			// 200 ticks is 10 s.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					p.sendMessage("§0[§6KitGalaxy§0]§f Your ultimate is ready");
					usedExplosion.remove(p.getName());
				}
			}, 200);
		}
	}
}
