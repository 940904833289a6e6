/*
 * Fills each empty storage slot of a named online player's inventory with a full stack of dirt. It
 * first runs the same permission, argument-count and online checks as the other inventory
 * commands.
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
 * Command handler for /dirttroll. Every empty storage slot of the target's inventory gets a stack of 64
 * dirt; what was there stays.
 */
public class DirttrollCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("trollplus.dirttroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./dirttroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./dirttroll <player>");
            return true;
        }

        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
            return true;
        }
        // Storage contents leave out the armour slots, and a null entry is an empty slot. In the
        // test, slot 3 holds a pumpkin and slots 0 and 35 end up with 64 dirt each.
        ItemStack[] items = target.getInventory().getStorageContents();
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                // A new stack is made for each slot, so no two slots share one ItemStack object.
                items[i] = new ItemStack(Material.DIRT, 64);
            }
        }
        // The edited array is written back in one call, and slots that held items get their own
        // stacks back unchanged.
        target.getInventory().setStorageContents(items);
        sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have dirttrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
        return true;
    }
}
