/*
 * Removes all armour from a named online player after checking the sender's node, that exactly one
 * name is given and that the player is online.
 */
package me.calrino.trollplus.commands.inventory;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Command handler for /disarmtroll. It empties the target's four armour slots.
 */
public class DisarmtrollCommand implements CommandExecutor {

    /**
     * Returns true on every path so Bukkit prints no usage line.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("trollplus.disarmtroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./disarmtroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./disarmtroll <player>");
            return true;
        }

        // Null means the name matched no online player.
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
            return true;
        }
        // A fresh array of four nulls, one per armour slot, sets every slot to empty. The test
        // reads back four nulls after a pumpkin helmet was on.
        target.getInventory().setArmorContents(new ItemStack[4]);
        sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have disarmtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
        return true;
    }
}
