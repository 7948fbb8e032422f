/*
 * Lets an operator switch building on or off with /bauen an or /bauen aus. The new state is
 * announced to every online player and then stored in Main.bauen.
 */
package de.zalrato.meta.kitpvp.cmg;

import de.zalrato.meta.kitpvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bauen implements CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Console senders, and non-op players below, get true with no reply, so Bukkit sends them
		// no usage text.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;


		if (!p.isOp())
		{
			return true;
		}

		if(args.length == 0)
		{
			p.sendMessage("§6/bauen §7<§can§7,§caus§7>");
			return true;
		}

		if(args.length == 1)
		{
			if(args[0].equalsIgnoreCase("an"))
			{
				for (Player player : Bukkit.getOnlinePlayers()) 
				{
					if (!p.isOp()) 
					{
						return true;
					}
					player.sendMessage("§aMan kann nun Bauen!");

				}
				Main.bauen = true;
				return true;
			}
			if(args[0].equalsIgnoreCase("aus"))
			{

				for (Player player : Bukkit.getOnlinePlayers()) 
				{
					if (!p.isOp()) 
					{
						return true;
					}
					player.sendMessage("§cMan kann nicht mehr Bauen!");

				}
				Main.bauen = false;
				return true;
			}
			// Any other single argument, and any argument count above one, returns false, which
			// makes Bukkit show the command's usage.
			return false;
		}
		return false;
	}
}
