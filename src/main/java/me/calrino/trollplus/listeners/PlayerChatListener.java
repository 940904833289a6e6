/*
 * Rewrites the chat of players listed in TrollPlus.badspelling by swapping letters before the
 * message goes out.
 */
package me.calrino.trollplus.listeners;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatListener implements Listener {
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if(TrollPlus.badspelling.contains(p)) {
	        // Only lowercase letters are swapped: "a" becomes "e" and "i" becomes "o", so "hi pal"
	        // becomes "ho pel".
	        e.setMessage(e.getMessage().replace("a", "e").replace("i", "o")); 
		}
	}

}
