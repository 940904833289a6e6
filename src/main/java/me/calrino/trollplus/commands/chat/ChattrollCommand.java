/*
 * Makes a named online player send a chat line composed by the sender. The arguments after the
 * player name are joined with spaces and passed to Player.chat, which the server treats as if the
 * player had typed the text. Text containing a slash anywhere is refused, so this path cannot turn
 * the forced line into a command.
 */
package me.calrino.trollplus.commands.chat;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChattrollCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(!sender.hasPermission("trollplus.chattroll")) {
			sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if(args.length == 0) {
			sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "§fИспользуйте: §a/chattroll §f[§aИгрок] §f[§aСообщения§f]");
			return true;
		}
		if(args.length == 1) {
			sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "§fИспользуйте: §a/chattroll §f[§aИгрок] §f[§aСообщения§f]");
			return true;
		}
		if(args.length >= 2) {
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			} else {
				sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "§fВы имеете §achattrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
				StringBuilder bc = new StringBuilder();
				// Each word gets a trailing space, so "/chattroll Alex hi there" makes Alex say
				// "hi there " with one space at the end.
				for (int i = 1; i < args.length; i++) {
					bc.append(args[i] + " ");
				}
				String message = bc.toString();
				// The check covers any slash, not only a leading one, so a message such as
				// "and/or" is rejected too. The sender has already been told the troll succeeded
				// before this check runs.
				if(message.contains("/")) {
					sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "§fПожалуйста не используйте §a/§f в сообщении.");
					return true;
				}
				target.chat(message);
				return true;
			}
		}
		return true;
	}

}
