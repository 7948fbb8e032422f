/*
 * Spawns a boss zombie when a player comes within five blocks of the stored spawn point, with a
 * cooldown per player. It also marks players whose boots slot holds the boss's named gold axe with
 * particles. Both handlers run on every player move. The spawn point is re-read from cfg3 on each
 * move, so /setboss takes effect at once.
 */
package de.zalrato.meta.kitpvp.extras.boss;

import de.zalrato.meta.kitpvp.main.Main;
import de.slikey.effectlib.util.ParticleEffect;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BossMoveListener implements Listener {
	
	/**
	 * Names of players whose boss spawn is on cooldown. Filled on spawn and emptied by the delayed
	 * task below.
	 */
	private ArrayList<String> useboss = new ArrayList<String>();
	
	@EventHandler
	public void onMoveByBoss(final PlayerMoveEvent e)
	{
		
		ItemStack axe = new ItemStack(Material.GOLD_AXE);
		ItemMeta axeMeta = axe.getItemMeta();
		axeMeta.setDisplayName("AXE");
		axe.setItemMeta(axeMeta);
		final Player p = e.getPlayer();
		// Boss spawn point from cfg3, as written by SetBossLocation_Command. Its world is null until
		// /setboss has run, and distance() needs one world, so the worlds are compared first.
		Location loc = new Location(Bukkit.getWorld(Main.getInstance().cfg3.getString("Location.World")), Main.getInstance().cfg3.getDouble("Location.X"), Main.getInstance().cfg3.getDouble("Location.Y"), Main.getInstance().cfg3.getDouble("Location.Z"));
		
		
		if (p.getWorld().equals(loc.getWorld()) && (p.getLocation().distance(loc) <= 5) && (!useboss.contains(p.getName()))){
			
			// The name is added first so that further moves inside the radius spawn no more bosses
			// until the task removes it.
			useboss.add(p.getName());
			
			@SuppressWarnings("deprecation")
			final Zombie g = (Zombie) p.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
			g.setMaxHealth(100);
			g.setHealth(100);
			g.setCustomName("§4E§bi§3n§2h§7o§er§an §8| §4BOSS");
			g.setCustomNameVisible(true);
			// Each effect lasts 800000 ticks. Amplifiers are zero-based, so 5 is Speed VI and 35
			// is Jump Boost level 36.
			g.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 800000, 5));
			g.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 800000, 35));
			g.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 800000, 1));
			g.getEquipment().setHelmet(new ItemStack(Material.END_ROD));
			// The gold axe named "AXE" goes in the boots slot. onAxeBoots marks anyone wearing it
			// with particles.
			g.getEquipment().setBoots(new ItemStack (axe));
			ParticleEffect.DRAGON_BREATH.display(1f, 0f, 1f, 0f, 50, g.getLocation(), 25);
			ParticleEffect.SMOKE_LARGE.display(1f, 0f, 1f, 0f, 5, g.getLocation(), 25);
			g.getWorld().playSound(loc, Sound.MUSIC_GAME, 1f, 3f);
			
			// 1000 ticks is 50 seconds at 20 ticks per second. After that the same player can
			// trigger another boss, even if the first one is still alive.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
				
				@Override
				public void run() 
				{
					useboss.remove(p.getName());
				}
			}, 1000);
		}
	}
	
	@EventHandler
	public void onAxeBoots(PlayerMoveEvent e)
	{
		
		Player p = e.getPlayer();
		
		// The null check comes first because an empty boots slot yields null.
		if ((p.getInventory().getBoots() != null) && (p.getInventory().getBoots().getType() == Material.GOLD_AXE) && (p.getInventory().getBoots().getItemMeta().getDisplayName().equals("AXE")))
		{
			ParticleEffect.REDSTONE.display(0, 0 , 0, 0, 50, p.getLocation(), 15);
		}
		
	}
}
