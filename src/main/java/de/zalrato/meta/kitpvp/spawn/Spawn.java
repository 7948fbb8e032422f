/*
 * Teleports the player to the stored spawn, or says that none has been set.
 */
package de.zalrato.meta.kitpvp.spawn;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			Location spawn = LocationManager.getSpawn();
			// getSpawn returns null until /setspawn has written a world name.
			if (spawn == null) {
				p.sendMessage("§0[§6KitGalaxy§0] §cNo spawn has been set");
			} else {
				p.teleport(spawn);
			}
		}
		return true;
	}
}
