/*
 * Broadcasts three texts from ChatMSG.yml in rotation to all online players. A repeating task that
 * runs every 20 ticks drives it; JoinonChat starts that task, and the task stops itself when the
 * server is empty.
 */
package de.zalrato.meta.kitpvp.cmg;

import de.zalrato.meta.kitpvp.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitTask;

public class chatmsg implements Listener{

	public static File file1 = new File("plugins/KitPvP/", "ChatMSG.yml");
	public static YamlConfiguration cfg1 = YamlConfiguration.loadConfiguration(file1);

	/**
	 * Tick counter of the rotation: -1 before the first run, then 0 to 44.
	 */
	private static int ms = -1;
	public static BukkitTask CD;
	public static boolean mssg = true;

	private static String msg1 = "";
	private static String msg2 = "";
	private static String msg3 = "";

	/**
	 * Reloads the file and copies the three texts. Any failure is swallowed, and the previous
	 * texts stay.
	 */
	public static void getMSG() {

		try {
			cfg1.load(file1);

			msg1 = cfg1.getString("ChatMessage.msg1");
			msg2 = cfg1.getString("ChatMessage.msg2");
			msg3 = cfg1.getString("ChatMessage.msg3");
		} catch (java.lang.Exception e) {

		}

	}

	public static void MSG() {
		if(mssg) {
			mssg = false;

			getMSG();

			CD = Bukkit.getScheduler().runTaskTimer(Main.getInstance(), new Runnable()  {

				public void run() {
					// Counting 0 to 44 gives a cycle of 45 runs, 20 ticks apart. That sends msg1
					// at 0 s, msg2 at 15 s, msg3 at 30 s, and msg1 again 45 s after the first.
					ms = ms+1;
					if (ms == 45) {
						ms = 0;
					}
					// Stopping also resets the counter and both start flags, so the next join
					// begins a fresh cycle with msg1.
					if (Bukkit.getOnlinePlayers().size()<=0 || Bukkit.getOnlinePlayers().size() == 0 ) {
						//Cancel
						CD.cancel();
						ms = -1;
						mssg = true;
						JoinonChat.msg = true;

					} else {
						//RUN
						for (Player player : Bukkit.getOnlinePlayers()) {
							// '&' is turned into the section sign so the file can use &-colour
							// codes. A null text from a missing key throws in replace and is
							// skipped by this catch.
							try {
								if (ms == 0) {
									player.sendMessage(msg1.replace('&', '§'));
								}
								if (ms == 15) {
									player.sendMessage(msg2.replace('&', '§'));
								}
								if (ms == 30) {
									player.sendMessage(msg3.replace('&', '§'));
								}
							} catch (java.lang.Exception e) {

							}
						}
					}

				}}, 0L, 20L);



		}
	}

}
