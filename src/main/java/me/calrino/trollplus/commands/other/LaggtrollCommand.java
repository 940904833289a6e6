/*
 * Switches a named online player in or out of the shared static TrollPlus.lagg collection. The
 * same permission and single-argument checks as the sibling commands come first, and every path
 * returns true.
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LaggtrollCommand implements CommandExecutor {


    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("trollplus.laggtroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }

        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./laggtroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./laggtroll <player>");
            return true;
        }

        if (args.length == 1) {
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
                return true;
            }

            // Membership is tested with the Player object. An unlisted player is added; otherwise
            // the else branch removes them, so running the command twice on the same player
            // enables and then disables it.
            if (!TrollPlus.lagg.contains(target)) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have enabled laggtroll for " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                TrollPlus.lagg.add(target);
                return true;


            } else if (TrollPlus.lagg.contains(target)) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have disabled laggtroll for " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                // Disabling also removes the target from laggmove, not just from lagg, so both
                // shared collections are cleared for that player.
                TrollPlus.laggmove.remove(target);
                TrollPlus.lagg.remove(target);
                return true;

            }
        }
        return true;
    }

}
