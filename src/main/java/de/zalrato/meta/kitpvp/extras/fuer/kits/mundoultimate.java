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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Mundo kit ultimate: a right click with the "§cUltimate" rose gives Regeneration III and
 * Speed II for 10 s, once per 60 s.
 */
public class mundoultimate implements Listener{
	ArrayList<String> usedUltimate = new ArrayList<>();

	@EventHandler
	public void onUltimate(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.RED_ROSE && "§cUltimate".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !usedUltimate.contains(p.getName())){
			// 200 ticks is 10 s. Amplifiers are zero-based.
			p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 200, 2));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 200, 1));
			usedUltimate.add(p.getName());
			// 1200 ticks is 60 s.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					p.sendMessage("§0[§6KitGalaxy§0]§f Your ultimate is ready");
					usedUltimate.remove(p.getName());
				}
			}, 1200);
		}
	}
}
