/*
 * Handles /setboss for operators. With no arguments it stores the player's world and block
 * coordinates in cfg3 as the boss spawn, then saves cfg3 to file3.
 */
package de.zalrato.meta.kitpvp.extras.boss;

import de.zalrato.meta.kitpvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetBossLocation_Command implements CommandExecutor
{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		if (sender instanceof Player)
		{

			Player p = (Player) sender;
			if (p.isOp())
			{
				
				if(args.length == 0)
				{
					Main.getInstance().cfg3.set("Location.World", p.getWorld().getName());
					// Whole block coordinates are stored, and BossMoveListener reads them with
					// getDouble, so the spawn sits on the block's corner, e.g. X 12.0.
					Main.getInstance().cfg3.set("Location.X", p.getLocation().getBlockX());
					Main.getInstance().cfg3.set("Location.Y", p.getLocation().getBlockY());
					Main.getInstance().cfg3.set("Location.Z", p.getLocation().getBlockZ());
					p.sendMessage("§0[§6KitGalaxy§0] §eYou set the boss spawn");
				}
				
				// The save runs for any op, with or without arguments.
				try
				{
					Main.getInstance().cfg3.save(Main.getInstance().file3);
				}
				catch (Exception e)
				{

					e.printStackTrace();
				}

			}

		}
		// Always true, so Bukkit never prints the usage text.
		return true;
	}
}
