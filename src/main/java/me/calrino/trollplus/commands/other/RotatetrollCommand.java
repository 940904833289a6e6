/*
 * Handles the rotatetroll command. After the permission check and a single player name, it looks
 * up that online player, builds a location at the corner of the block they stand in, sets its
 * pitch and teleports them there. The sender gets a notice, and the target gets the configured
 * rotate message when the config enables it.
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Rotatetroll - teleports the player to their block position with the pitch turned by 180 degrees
 */
public class RotatetrollCommand implements CommandExecutor {

    private TrollPlus main;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        main = TrollPlus.plugin;

        if (!sender.hasPermission("trollplus.rotatetroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }

        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./rotatetroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./rotatetroll <player>");
            return true;
        }

        Player p = Bukkit.getPlayer(args[0]);
        if (p == null) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
            return true;
        }

        // Block coordinates are whole numbers rounded down, so x 10.7 becomes 10 and x -0.3
        // becomes -1. This constructor leaves yaw and pitch at 0, so the pitch set below is 180.
        Location loc = new Location(p.getWorld(), p.getLocation().getBlockX(),
                p.getLocation().getBlockY(), p.getLocation().getBlockZ());
        loc.setPitch(loc.getPitch() + 180);


        sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have rotatetrolled " + ChatColor.GOLD + p.getName()
            + ChatColor.GRAY + ".");
        p.teleport(loc);


        // Sent only when enable_rotate_message holds exactly the string "true".
        if (main.getConfig().getString("enable_rotate_message").equals("true")) {
            p.sendMessage(main.getConfig().getString("rotate_message"));
        }

        return true;
    }
}
