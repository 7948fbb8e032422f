package de.zalrato.meta.kitpvp.extras;

import de.zalrato.meta.kitpvp.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class HungerUndBlocke implements Listener {

	@EventHandler
	public void onHunger(FoodLevelChangeEvent e) {
		// Nobody gets hungry.
		e.setCancelled(true);
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		// Blocks can only be broken while /bauen an is active.
		if (!Main.bauen) {
			e.setCancelled(true);
		}
	}
}
