/*
 * Toggles a player's membership in the shared static TrollPlus.freeze collection: the first call
 * adds the player and a second call removes them. Adding also sends the target freeze_message when
 * enable_freeze_message is the text "true". The plugin instance is read from TrollPlus.plugin
 * before anything else. Every path returns true, and the no-permission path reaches the final
 * return.
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezetrollCommand implements CommandExecutor
{

	
	private TrollPlus main;


	@Override
	public boolean onCommand(CommandSender s, Command cmd, String string, String[] args) 
	{
			
			main = TrollPlus.plugin;	
			
			if (!s.hasPermission("trollplus.freezetroll")) {
				s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			}
			
			else{

			if (args.length == 0) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./freezetroll <player>");
				return true;
			}

			else if (args.length > 1) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./freezetroll <player>");
				return true;
			}

			else if (args.length == 1){

				// A null result means no online player matched; unlike the other commands, the
				// noplayer text is sent here without the red colour prefix.
				Player p = Bukkit.getServer().getPlayer(args[0]);

				if (p == null) {
					s.sendMessage(TrollPlus.prefix + TrollPlus.noplayer);
					return true;
				}

				else if (TrollPlus.freeze.contains(p)) {
					s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have disabled freezetroll on " + ChatColor.GOLD + p.getName() + ChatColor.GRAY + ".");
					TrollPlus.freeze.remove(p);
					return true;
				} else if (!TrollPlus.freeze.contains(p.getName())) {
					s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have enabled freezetroll on " + ChatColor.GOLD + p.getName() + ChatColor.GRAY + "." );
					s.sendMessage(ChatColor.GRAY + "Type this command again to unfreeze the player.");
					TrollPlus.freeze.add(p);
					
					
					if (main.getConfig().getString("enable_freeze_message").equals("true")) {
						p.sendMessage(main.getConfig().getString("freeze_message"));
						return true;
					} else 
					{
						return true;
					}
				}
			}
			}

		return true;
	}
}
