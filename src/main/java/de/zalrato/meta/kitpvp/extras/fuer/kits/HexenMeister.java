/*
 * Gives two kit abilities, each held back by its own per-player cooldown: a right click with the
 * named bone shoots a small fireball, and moving while sneaking in the named leather boots spawns
 * a zombie. Each handler checks the item type, the exact display name with its colour codes, and
 * whether the player's name is already in its list. It then acts, adds the name, and schedules a
 * task on Main.getInstance() that removes the name later. The two lists are separate, so one
 * ability's cooldown never blocks the other.
 */
package de.zalrato.meta.kitpvp.extras.fuer.kits;

import de.zalrato.meta.kitpvp.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * HexenMeister kit: the "§eeZ4Hacks" bone shoots small fireballs, and sneaking in the
 * "§eSpawnMob" boots summons a zombie.
 */
public class HexenMeister implements Listener{
	// players on cooldown for the fireball and the zombie summon
	ArrayList<String> usedFireball = new ArrayList<>();
	ArrayList<String> usedZombie = new ArrayList<>();

	@EventHandler
	public void onFireball(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if((e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getInventory().getItemInHand().getType() == Material.BONE && "§eeZ4Hacks".equals(p.getInventory().getItemInHand().getItemMeta().getDisplayName()) && !usedFireball.contains(p.getName())){
			p.launchProjectile(SmallFireball.class);
			// The name stays in the list until the delayed task runs, so any click within the next
			// 40 ticks fails the contains check.
			usedFireball.add(p.getName());
			// 40 ticks is 2 s.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					// A sync task runs on the main thread like the event handlers, so the list is
					// only ever touched from one thread.
					usedFireball.remove(p.getName());
				}
			}, 40);
		}
	}
	@EventHandler
	public void onZombieSummon(PlayerMoveEvent e){
		Player p = e.getPlayer();
		// The boot slot is null-checked before its type is read. Move events arrive many times a
		// second while sneaking, so without the list a zombie would spawn on nearly every move.
		if(p.getInventory().getBoots() != null && p.getInventory().getBoots().getType() == Material.LEATHER_BOOTS && "§eSpawnMob".equals(p.getInventory().getBoots().getItemMeta().getDisplayName()) && p.isSneaking() && !usedZombie.contains(p.getName())){
			p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
			usedZombie.add(p.getName());
			// 200 ticks is 10 s.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				@Override
				public void run() {
					usedZombie.remove(p.getName());
				}
			}, 200);
		}
	}
}
