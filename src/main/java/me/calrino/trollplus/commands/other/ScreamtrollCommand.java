/*
 * Plays two scream sounds to a named online player at that player's own location, so only they
 * hear them. This happens once the sender passes the permission check and gives exactly one
 * argument, and the sender is told who was screamtrolled.
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ScreamtrollCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission("trollplus.screamtroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }

        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./screamtroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./screamtroll <player>");
            return true;
        }

        // Always true here, since zero and more than one argument have already returned.
        if (args.length == 1) {
            Player p = Bukkit.getPlayer(args[0]);
            if (p == null) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
                return true;
            }

            sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have screamtrolled " + ChatColor.GOLD + p.getName()
                + ChatColor.GRAY + ".");
            // Both sounds use volume 1 and pitch 5.0 and start from the same location, so they
            // play together.
            p.playSound(p.getLocation(), Sound.ENTITY_ENDERMEN_SCREAM, 1, 5.0f);
            p.playSound(p.getLocation(), Sound.ENTITY_GHAST_SCREAM,1 , 5.0f);

        }

        return true;
    }
}
