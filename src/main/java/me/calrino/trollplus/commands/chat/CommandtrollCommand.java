/*
 * Makes a named online player run a command. The words after the player name are joined with
 * spaces, a slash is put in front, and the result is passed to Player.chat, which the server
 * dispatches as a command when the text starts with a slash. Input containing its own slash is
 * refused, because the prefix is added here.
 */
package me.calrino.trollplus.commands.chat;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandtrollCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(!sender.hasPermission("trollplus.commandtroll")) {
			sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if(args.length == 0) {
			sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "§fИспользуйте: §a/commandtroll §f[§aИгрок] §f[§aКоманда§f]");
			return true;
		}
		if(args.length == 1) {
			sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "§fИспользуйте: §a/commandtroll §f[§aИгрок] §f[§aКоманда§f]");
			return true;
		}
		if(args.length >= 2) {
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			} else {
				sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "§fВы имеете §acommandtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
				StringBuilder command = new StringBuilder();
				// For example, "/commandtroll Alex spawn" builds "spawn ", and Alex is made to
				// chat "/spawn ".
				for (int i = 1; i < args.length; i++) {
					command.append(args[i] + " ");
				}
				String message = command.toString();
				// Rejecting every slash keeps the result to the single leading slash added below;
				// an argument like "a/b" is refused as well.
				if(message.contains("/")) {
					sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "§fПожалуйста не используйте §a/§f в сообщении, оно будет добавленно автоматически.");
					return true;
				}
				target.chat("/" + message);
				return true;
			}
		}
		return true;
	}

}
