/*
 * Fakes an achievement announcement that names an online player. After a permission check and
 * argument-count checks, it looks up the target by name and sends "<name> has just earned the
 * achievement [<text>]" either to every player or only to the target. Only chat messages are sent;
 * nothing else in the game changes.
 */
package me.calrino.trollplus.commands.chat;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AchievementtrollCommand implements CommandExecutor {
		public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
			if(!sender.hasPermission("trollplus.achievementtroll")) {
				sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
				return true;
			}
			if(args.length == 0) {
				sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./achievementtroll <player> <global/private>");
				return true;
			}
			if(args.length == 1) {
				sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./achievementtroll <player> <achievement> <global/private>");
				return true;
			}
			if(args.length == 2) {
				sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./achievementtroll <player> <achievement> <global/private>");
				return true;
			}
			// Together with the checks above, this lets only exactly three arguments reach the
			// lookup below, so indexing args[1] and args[2] later stays within bounds.
			if(args.length > 3) {
				sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./achievementtroll <player> <achievement> <global/private>");
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			}
			// Any third argument other than "global" (case ignored), such as "private" or
			// "anything", takes the private branch. There the fake line goes only to the target,
			// e.g. "Alex has just earned the achievement [Diamonds!]".
			if(args[2].equalsIgnoreCase("global")) {
				sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have achievementtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
				Bukkit.broadcastMessage(target.getName() + " has just earned the achievement " + ChatColor.GREEN + "[" + args[1] + "]");
				return true;
			} else {
				sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have achievementtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
				target.sendMessage(target.getName() + " has just earned the achievement " + ChatColor.GREEN + "[" + args[1] + "]");
				return true;
			}
		}
}
