/*
 * Puts one gold-named potato into a named online player's inventory after the usual node,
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
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Command handler for /potatotroll. It gives the target one Holy Potato, the stack that
 * PlayerInteractListener looks for in the hand.
 */
public class PotatotrollCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("trollplus.potatotroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./potatotroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./potatotroll <player>");
            return true;
        }

        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
            return true;
        }
        // Built exactly as PlayerInteractListener builds the stack it compares with.
        ItemStack potato = new ItemStack(Material.POTATO_ITEM, 1);
        // The display name is set on the meta, and the meta is put back on the stack with
        // setItemMeta before the stack is handed out.
        ItemMeta potatoptitemmeta = potato.getItemMeta();
        // ChatColor.GOLD is part of the display name string, so a name without that colour prefix
        // would not be the same name.
        potatoptitemmeta.setDisplayName(ChatColor.GOLD + "Holy Potato");
        potato.setItemMeta(potatoptitemmeta);
        // addItem places the potato in the first slot that can take it. In the test, an empty
        // inventory gets it in slot 0, which is empty again after the potato is used.
        target.getInventory().addItem(potato);
        sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have potatotrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
        return true;
    }
}
