/*
 * Shows one online player a yellow "<name> joined the game." line, where the name is a made-up one
 * given as the second argument. No player actually joins. Zero, one, or more than two arguments
 * all get the same syntax reply, and an unknown target gets the no-player message. Every path
 * returns true.
 */
package me.calrino.trollplus.commands.message;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class JointrollCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("trollplus.jointroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./jointroll <player> <fake-name>");
            return true;
        }
        // With the checks before and after, only exactly two arguments get past, so args[1] below
        // always exists.
        if (args.length == 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./jointroll <player> <fake-name>");
            return true;
        }
        if (args.length > 2) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./jointroll <player> <fake-name>");
            return true;
        }
        // The first argument picks the recipient; it must be an online player.
        Player p = Bukkit.getPlayer(args[0]);
        if (p == null) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
            return true;
        }
        sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have jointrolled " + ChatColor.GOLD + p.getName() + ChatColor.GRAY + ".");
        // Only p sees this. For example, "/jointroll Alex Steve" shows Alex "Steve joined the
        // game." and nobody else.
        p.sendMessage(ChatColor.YELLOW + args[1] + " joined the game.");
        return true;
    }
}
