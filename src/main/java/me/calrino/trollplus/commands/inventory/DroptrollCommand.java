/*
 * Throws the stack held by a named online player to the ground at the player's location and
 * empties the hand. It first runs the usual node, argument-count and online checks.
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
 * Command handler for /droptroll. The stack in the target's hand is dropped at the target's feet and the
 * hand is left empty.
 */
public class DroptrollCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("trollplus.droptroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./droptroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./droptroll <player>");
            return true;
        }

        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
            return true;
        }
        ItemStack hand = target.getInventory().getItemInHand();
        // Bukkit refuses to drop air, so an empty hand has nothing to drop.
        if (hand == null || hand.getType() == Material.AIR) {
            // The reply goes to the sender only, and nothing in the world changes when the hand is
            // empty.
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + target.getName() + " holds nothing.");
            return true;
        }
        // The drop happens before the hand is cleared, since the held stack is what gets dropped.
        // In the test, 64 dirt lands at Steve's exact location.
        target.getWorld().dropItemNaturally(target.getLocation(), hand);
        // Null empties the slot, and afterwards the hand reads as AIR, so a second run gets the
        // holds-nothing reply.
        target.getInventory().setItemInHand(null);
        sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have droptrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
        return true;
    }
}
