/*
 * Saves the spawn point in spawn.yml and reads it back for players who respawn. The setter writes
 * every field and saves the file; getSpawn rebuilds a Location from those fields, and callers
 * treat its null as no spawn set.
 */
package de.zalrato.meta.kitpvp.spawn;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * Keeps the spawn in spawn.yml and sends respawning players there once it is set.
 */
public class LocationManager implements Listener {

	public static File file = new File("plugins/KitPvP/", "spawn.yml");
	/**
	 * The file is read once when the class loads; later changes go to this shared object and are
	 * written back by setSpawn.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static void setSpawn(Location loc) {
		cfg.set("Spawn.World", loc.getWorld().getName());
		cfg.set("Spawn.X", loc.getX());
		cfg.set("Spawn.Y", loc.getY());
		cfg.set("Spawn.Z", loc.getZ());
		// Yaw and pitch are kept so players arriving at the spawn face the direction its setter
		// faced.
		cfg.set("Spawn.Yaw", loc.getYaw());
		cfg.set("Spawn.Pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch (IOException e) {
			// A failed save is only printed; the new spawn still sits in cfg and is returned until
			// the server restarts.
			e.printStackTrace();
		}
	}

	/**
	 * Returns null while no spawn has been set.
	 */
	public static Location getSpawn() {
		String world = cfg.getString("Spawn.World");
		// A missing world key is what marks the spawn as unset.
		if (world == null) {
			return null;
		}
		return new Location(Bukkit.getWorld(world), cfg.getDouble("Spawn.X"), cfg.getDouble("Spawn.Y"),
				cfg.getDouble("Spawn.Z"), (float) cfg.getDouble("Spawn.Yaw"), (float) cfg.getDouble("Spawn.Pitch"));
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Location spawn = getSpawn();
		if (spawn != null) {
			// With no spawn set the event is left alone, so the server picks the respawn point.
			e.setRespawnLocation(spawn);
		}
	}
}
