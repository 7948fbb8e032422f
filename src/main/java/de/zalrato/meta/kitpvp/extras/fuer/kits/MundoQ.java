package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class MundoQ implements Listener{
	ArrayList<String> mundoQ = new ArrayList<>();
	
	@EventHandler
	public void onQThrow(PlayerInteractEvent e){
		Player p = e.getPlayer();
		Item item;
		// Right-clicking with the Q iron axe throws an item entity along the look direction.
		// mundoQ blocks another throw until the task runs.
		if((e.getAction() == Action.RIGHT_CLICK_AIR |  e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType()==Material.IRON_AXE && "§bQ".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !mundoQ.contains(p.getName())){
			item = p.getWorld().dropItemNaturally(p.getEyeLocation(), p.getItemInHand());
			item.setVelocity(p.getLocation().getDirection().multiply(1.0));
			
			mundoQ.add(p.getName());
			// After 60 ticks (3 s), if the item is still airborne, every online player in its world
			// within 2 blocks of it is killed. Either way the item is removed and the cooldown ends
			// here.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					if(!item.isOnGround()){
						for(Player pp : Bukkit.getOnlinePlayers()){
							if(pp.getWorld().equals(item.getWorld()) && pp.getLocation().distance(item.getLocation())<2.0){
								pp.setHealth(0);
							}
						}
					}
					item.remove();
					mundoQ.remove(p.getName());
				}
			}, 20*3);
		}
	}
}
