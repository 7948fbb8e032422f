package de.zalrato.meta.kitpvp.extras.fuer.kits;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Bomber kit: a right click with the "§410sTnT" stack throws one primed TNT with a 10 s fuse and
 * uses up one TNT from the stack.
 */
public class Bomben implements Listener{
	@EventHandler
	public void onTntThrow(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// No cooldown: the stack size is the only limit.
		if((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.TNT && "§410sTnT".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName())){
			TNTPrimed tnt = p.getWorld().spawn(p.getEyeLocation(), TNTPrimed.class);
			tnt.setVelocity(p.getLocation().getDirection());
			// 200 ticks is 10 s.
			tnt.setFuseTicks(200);
			ItemStack hand = p.getInventory().getItemInHand();
			if(hand.getAmount() > 1){
				hand.setAmount(hand.getAmount() - 1);
			}else{
				p.getInventory().setItemInHand(new ItemStack(Material.AIR));
			}
		}
	}
}
