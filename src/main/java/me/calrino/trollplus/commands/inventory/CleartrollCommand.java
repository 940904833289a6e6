/*
 * Empties a named online player's inventory once three checks pass: the sender holds the node,
 * exactly one argument is given, and that name resolves to an online player. Each failed check
 * sends a prefixed reply and stops there.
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
 * Command handler for /cleartroll. It empties an online player's inventory, armour included.
 */
public class CleartrollCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("trollplus.cleartroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        // No argument and too many arguments get the same syntax reply.
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./cleartroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./cleartroll <player>");
            return true;
        }

        // Null here means no online player matched the name, and the shared not-found reply is
        // sent.
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
            return true;
        }
        target.getInventory().clear();
        sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have cleartrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
        // Every branch returns true, so Bukkit never adds the command's usage text of its own.
        return true;
    }
}
