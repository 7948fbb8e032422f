package de.zalrato.meta.kitpvp.extras.fuer.kits;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Ice mage kit: the "§4||||||" wooden hoe throws snowballs that slow what they hit.
 */
public class waffesoilder implements Listener{
	@EventHandler
	public void onSnowballThrow(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// No cooldown: every right click with the named hoe throws one snowball.
		if((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.WOOD_HOE && "§4||||||".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName())){
			p.launchProjectile(Snowball.class);
		}
	}
	@EventHandler
	public void onSnowballHit(EntityDamageByEntityEvent e){
		if(e.getDamager() instanceof Snowball){
			if(e.getEntity() instanceof LivingEntity){
				Snowball s = (Snowball) e.getDamager();
				if(s.getShooter() instanceof Player){
					Player p = (Player) s.getShooter();
					// Checks what the shooter holds when the snowball hits, and only the item
					// type, not its name. 40 ticks is 2 s; amplifier 2 is Slowness III.
					if(p.getItemInHand().getType().equals(Material.WOOD_HOE)){
						LivingEntity t = (LivingEntity) e.getEntity();
						t.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40, 2));
					}
				}
			}
		}
	}
}
