/*
 * Starts chatmsg's broadcast loop on the first join. chatmsg sets the flag back to true once
 * nobody is online.
 */
package de.zalrato.meta.kitpvp.cmg;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinonChat implements Listener {

	public static boolean msg = true;

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		if(msg) {
			msg = false;
			chatmsg.MSG();
		}
	}
}
