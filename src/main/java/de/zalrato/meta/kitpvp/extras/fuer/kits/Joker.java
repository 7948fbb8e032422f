package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Joker kit: the "§2WuMpEr" barding shoots arrows, the "§dA little BOOOOOMB" magma cream is
 * thrown and explodes, and the "§aGas" mushroom poisons nearby players. The "§eKnocker" carrot
 * only carries its Knockback enchantment and needs no code here.
 */
public class Joker implements Listener{
	// one cooldown list per ability: the barding, the bomb and the gas
	ArrayList<String> usedArrow = new ArrayList<>();
	ArrayList<String> usedBomb = new ArrayList<>();
	ArrayList<String> usedGas = new ArrayList<>();

	@EventHandler
	public void onArrow(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.GOLD_BARDING && "§2WuMpEr".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !usedArrow.contains(p.getName())){
			p.launchProjectile(Arrow.class);
			usedArrow.add(p.getName());
			// 20 ticks is 1 s.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					usedArrow.remove(p.getName());
				}
			}, 20);
		}
	}
	@EventHandler
	public void onBomb(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.MAGMA_CREAM && "§dA little BOOOOOMB".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !usedBomb.contains(p.getName())){
			// A copy of the held stack is thrown along the look direction, as MundoQ throws its
			// axe. The player keeps the held stack.
			Item item = p.getWorld().dropItemNaturally(p.getEyeLocation(), p.getItemInHand());
			item.setVelocity(p.getLocation().getDirection().multiply(1.0));
			// 40 ticks (2 s) later the thrown item explodes where it is and is removed.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					item.getWorld().createExplosion(item.getLocation(), 2F);
					item.remove();
				}
			}, 40);
			usedBomb.add(p.getName());
			// 100 ticks is 5 s.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					usedBomb.remove(p.getName());
				}
			}, 100);
		}
	}
	@EventHandler
	public void onGas(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.RED_MUSHROOM && "§aGas".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !usedGas.contains(p.getName())){
			// Every other online player within 5 blocks is hit.
			for(Player pp : Bukkit.getOnlinePlayers()){
				if(!pp.equals(p) && pp.getWorld().equals(p.getWorld()) && pp.getLocation().distance(p.getLocation()) <= 5){
					// 100 ticks is 5 s; amplifier 0 is level I.
					pp.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 0));
					pp.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 0));
				}
			}
			usedGas.add(p.getName());
			// 200 ticks is 10 s.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					usedGas.remove(p.getName());
				}
			}, 200);
		}
	}
}
