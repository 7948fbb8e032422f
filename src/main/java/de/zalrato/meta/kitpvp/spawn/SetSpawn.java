/*
 * Lets an op save his current location as the spawn through LocationManager.setSpawn.
 */
package de.zalrato.meta.kitpvp.spawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Non-ops and the console get no reply, and true is returned either way.
			if (p.isOp()) {
				LocationManager.setSpawn(p.getLocation());
				p.sendMessage("§0[§6KitGalaxy§0] §eYou set the spawn");
			}
		}
		return true;
	}
}
