/*
 * Opens a named online player's inventory on the screen of every other online player, after the
 * usual node, argument-count and online checks.
 */
package me.calrino.trollplus.commands.inventory;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command handler for /publicinvtroll. Every other online player has the target's inventory opened.
 */
public class PublicinvtrollCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("trollplus.publicinvtroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./publicinvtroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./publicinvtroll <player>");
            return true;
        }

        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
            return true;
        }
        // With only the target online, the loop opens nothing, yet the sender still gets the
        // confirmation.
        for (Player player : Bukkit.getOnlinePlayers()) {
            // The target itself is skipped: in the test Steve gets Alex's inventory and Alex opens
            // nothing.
            if (player != target) {
                // Each viewer is shown the target's own inventory object.
                player.openInventory(target.getInventory());
            }
        }
        sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have publicinvtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
        return true;
    }
}
