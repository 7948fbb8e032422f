/*
 * Handles /cmsg for operators. setdefault writes a ChatMSG.yml with sample texts if none exists,
 * and reload makes chatmsg re-read the file. This class keeps its own YamlConfiguration of the
 * same file, separate from chatmsg's.
 */
package de.zalrato.meta.kitpvp.cmg;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class cms implements CommandExecutor {

	public static File file1 = new File("plugins/KitPvP/", "ChatMSG.yml");
	public static YamlConfiguration cfg1 = YamlConfiguration.loadConfiguration(file1);

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.isOp()) {

				// No arguments only prints help. The method then falls through to false, so Bukkit
				// also shows the usage.
				if (args.length == 0) {

					p.sendMessage("§6§l> §d/cmsg §csetdefault §7| Create the default config");
					p.sendMessage("§6§l> §d/cmsg §creload §7| Reload config");
				}
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("setdefault")) {
						// An existing file is left untouched, and the command returns false with
						// no message.
						if (!(file1.exists())) {
							try {
								// A failure to create the file is ignored; the save below still
								// tries to write it.
								file1.createNewFile();
							} catch (IOException e) {
							}
							cfg1.set("ChatMessage.msg1", "&1Test Message 1");
							cfg1.set("ChatMessage.msg2", "&1Test Message 2");
							cfg1.set("ChatMessage.msg3", "&1Test Message 3");
							cfg1.set("ChatMessage.msg4", "&1Test Message 4");
							cfg1.set("ChatMessage.msg5", "&1Test Message 5");
							cfg1.set("ChatMessage.msg6", "&1Test Message 6");
							cfg1.set("ChatMessage.msg7", "&1Test Message 7");
							// If saving fails, the empty catch falls through to return false.
							try {
								cfg1.save(file1);
								p.sendMessage("§0[§6KitGalaxy§0] §fYou created the default config!");
								return true;

							}catch (Exception exeption) {

							}
						}
					}else if (args[0].equalsIgnoreCase("reload")) {
						try {
							// The confirmation is sent before loading. getMSG catches its own
							// errors, so this message appears even when the file could not be
							// read.
							p.sendMessage("§0[§6KitGalaxy§0] §fDefault config reloaded");
							chatmsg.getMSG();
							return true;
						}catch (Exception exeption) {

						}

					}
				}
			}}
		return false;
	}
}
