/*
 * Stores an axis-aligned box of whole blocks and can turn it into a map of plain values for
 * saving.
 */
package de.zalrato.meta.kitpvp.region;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;

/**
 * A box between two corners, kept as the smaller and larger block coordinates.
 */
public class Region {

	private String world;
	private int minX, minY, minZ;
	private int maxX, maxY, maxZ;

	public Region(Location loc1, Location loc2) {
		// The world is taken from the first corner alone.
		this.world = loc1.getWorld().getName();
		// getBlockX floors, so corners at x 10.4 and x -2.5 give minX -3 and maxX 10; the order of
		// the two corners does not matter.
		this.minX = Math.min(loc1.getBlockX(), loc2.getBlockX());
		this.minY = Math.min(loc1.getBlockY(), loc2.getBlockY());
		this.minZ = Math.min(loc1.getBlockZ(), loc2.getBlockZ());
		this.maxX = Math.max(loc1.getBlockX(), loc2.getBlockX());
		this.maxY = Math.max(loc1.getBlockY(), loc2.getBlockY());
		this.maxZ = Math.max(loc1.getBlockZ(), loc2.getBlockZ());
	}

	/**
	 * The keys match what region_cfg.config reads back.
	 */
	public Map<String, Object> serialize() {
		// The int coordinates are boxed into the map, so every value is a String or an Integer.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("world", world);
		map.put("minX", minX);
		map.put("minY", minY);
		map.put("minZ", minZ);
		map.put("maxX", maxX);
		map.put("maxY", maxY);
		map.put("maxZ", maxZ);
		return map;
	}
}
