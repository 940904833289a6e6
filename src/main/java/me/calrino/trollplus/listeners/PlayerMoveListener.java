/*
 * Holds back movement for players in the freeze and laggmove sets. Three handlers listen to the
 * same move event. Two of them cancel the step by setting the destination back to the start, and
 * each sends its own config message when the matching flag is the string "true". The third handler
 * schedules a delayed lag message and a teleport back for laggmove players.
 */
package me.calrino.trollplus.listeners;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener {
	
	private TrollPlus main;
	
	@EventHandler
	public void onPlayerMoveEvent(PlayerMoveEvent e) {
		Player p = e.getPlayer();
			if(TrollPlus.freeze.contains(p)) {
				// Setting To to From keeps the player where the move started.
				e.setTo(e.getFrom());
				this.main = TrollPlus.plugin;
				if(main.getConfig().getString("enable_message_on_freeze_move").equals("true")) {
					p.sendMessage(ChatColor.RED + main.getConfig().getString("message_on_freeze_move"));
				}			
			}
	}
	
	@EventHandler
	public void onLaggMoveEvent(PlayerMoveEvent e) {
		Player p = e.getPlayer();
			if(TrollPlus.laggmove.contains(p)) {
				e.setTo(e.getFrom());
				this.main = TrollPlus.plugin;
				if(main.getConfig().getString("enable_message_on_lagg_move").equals("true")) {
					p.sendMessage(ChatColor.RED + main.getConfig().getString("message_on_lagg_move"));
				}
			}
	}
	
	@EventHandler
		public void onLaggTroll(PlayerMoveEvent e) {
	        final Player p = e.getPlayer();
	 
	        // Players in laggmove also get a message 8 seconds (160 ticks) after each move event, and are
	        // pulled back to where that move started.
	        if(TrollPlus.laggmove.contains(p)) {
	        	// One task is queued for every move event, so a player who keeps moving gets many
	        	// overlapping messages and teleports.
	        	Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
					
					@Override
					public void run() {
						p.sendMessage(ChatColor.RED + "Your connection is bad, you may be lagging.");
						p.teleport(e.getFrom());	
					}
				}, 8*20L); // 20L = 1 Second
	        }
		}


}
