/*
 * Answers /kitpvp with one line per plugin command, each naming the command and what it does.
 */
package de.zalrato.meta.kitpvp.extras;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kitpvp_help implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// The console gets no output, but true is still returned, so Bukkit never prints the
		// command's usage text.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			p.sendMessage("§6§l> §d/helden §7| Open the hero list");
			p.sendMessage("§6§l> §d/spawn §7| Teleport to the spawn");
			p.sendMessage("§6§l> §d/setspawn §7| Set the spawn");
			p.sendMessage("§6§l> §d/setboss §7| Set the boss spawn");
			p.sendMessage("§6§l> §d/reg §7| Create a region");
			p.sendMessage("§6§l> §d/cmsg §7| Manage the chat messages");
			p.sendMessage("§6§l> §d/bauen §c<an, aus> §7| Allow or forbid building");
			p.sendMessage("§6§l> §d/kitpvp §7| Show this help");
		}
		return true;
	}
}
