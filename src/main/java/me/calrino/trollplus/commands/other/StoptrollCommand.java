/*
 * Makes one named online player believe the server is stopping. After the permission check and a
 * single player name, it sends them a grey chat line styled like console output and then
 * disconnects only them with the kick reason "Server closed.". The server itself keeps running.
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Fakes a server stop for a specific player by kicking them.
 */
public class StoptrollCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("trollplus.stoptroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }

        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./stoptroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./stoptroll <player>");
            return true;
        }

        Player p = Bukkit.getPlayer(args[0]);
        if (p == null) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
            return true;
        }

        sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have stoptrolled " + ChatColor.GOLD + p.getName()
            + ChatColor.GRAY + ".");

        // This line must come before the kick, since a kicked player no longer receives chat.
        p.sendMessage(ChatColor.GRAY + "(CONSOLE: Stopping the server..");
        p.kickPlayer("Server closed.");

        return true;
    }
}
