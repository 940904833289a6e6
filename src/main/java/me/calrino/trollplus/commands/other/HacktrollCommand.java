/*
 * Kicks a named online player with a fixed red kick reason, after checking the sender's permission
 * and that exactly one argument was given. Every path returns true, so Bukkit never shows the
 * usage text.
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HacktrollCommand implements CommandExecutor {


    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("trollplus.hacktroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }

        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./hacktroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./hacktroll <player>");
            return true;
        }

        if (args.length == 1) {
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
                return true;
            }
            // The confirmation is sent before the kick, so it goes out while the target is still
            // online.
            sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have hacktrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
            // The kick reason is fixed text in code, not read from config.
            target.kickPlayer(ChatColor.RED + "NCP: Please stop hacking or you will be banned.");
            return true;
        }
        return true;
    }

}
