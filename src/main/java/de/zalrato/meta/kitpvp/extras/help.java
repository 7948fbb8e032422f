/*
 * Registers a chat listener that only reads the sending player and leaves the chat event
 * unchanged.
 */
package de.zalrato.meta.kitpvp.extras;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class help implements Listener{
	
	@SuppressWarnings("unused")
	@EventHandler
	public void onHelpandfailCommands(PlayerChatEvent e) {
		Player p = e.getPlayer();
	
		
	}


}
