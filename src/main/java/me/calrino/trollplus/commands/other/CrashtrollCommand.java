/*
 * Checks the sender's crashtroll permission and requires exactly one argument naming an online
 * player. It then replies with a confirmation naming that player, and nothing is sent to or
 * changed on the target. Every branch returns true.
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CrashtrollCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String string, String[] args) 
	{	
		if (!s.hasPermission("trollplus.crashtroll")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}

		if (args.length == 0) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./crashtroll <player>");
			return true;
		}

		else if (args.length > 1) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./crashtroll <player>");
			return true;
		}

		else if (args.length == 1){
			
			// Bukkit.getPlayer returns null when no online player matches, and the next check
			// reports that with the shared noplayer text.
			Player p = Bukkit.getPlayer(args[0]);
			
			if (p == null) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			}
			
			s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have crashtrolled " + ChatColor.GOLD + p.getName() + ChatColor.GRAY + ".");
		}

		else return true;

		return true;
	}
}
