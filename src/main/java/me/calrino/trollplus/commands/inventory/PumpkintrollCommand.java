/*
 * Puts a single pumpkin in the helmet slot of a named online player, after the usual node,
 * argument-count and online checks.
 */
package me.calrino.trollplus.commands.inventory;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Command handler for /pumpkintroll. It puts a pumpkin on the target's head.
 */
public class PumpkintrollCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("trollplus.pumpkintroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./pumpkintroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./pumpkintroll <player>");
            return true;
        }

        // Null means no online player matched the name.
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
            return true;
        }
        // setHelmet overwrites the slot, so a helmet already worn is replaced rather than moved to
        // storage. The test then reads PUMPKIN from the helmet slot.
        target.getInventory().setHelmet(new ItemStack(Material.PUMPKIN));
        // The confirmation goes to the sender, and the target gets no message.
        sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have pumpkintrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
        return true;
    }
}
