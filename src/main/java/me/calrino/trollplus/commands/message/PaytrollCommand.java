/*
 * Shows one online player a green notice that money was added to their account. No balance
 * anywhere is changed. The code requires the paytroll permission, exactly two arguments and an
 * online target, in that order. Each failure replies to the sender with a prefixed message, and
 * every path returns true.
 */
package me.calrino.trollplus.commands.message;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PaytrollCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("trollplus.paytroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./paytroll <player> <amount>");
            return true;
        }
        // These checks leave exactly two arguments: the target name and the amount text.
        if (args.length == 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./paytroll <player> <amount>");
            return true;
        }
        if (args.length > 2) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./paytroll <player> <amount>");
            return true;
        }
        // Only the target is validated; the amount is never parsed or range-checked.
        Player v = Bukkit.getPlayer(args[0]);
        if (v == null) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
            return true;
        }
        sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have paytrolled " + ChatColor.GOLD + v.getName() + ChatColor.GRAY + ".");
        // The amount is inserted exactly as typed, so "/paytroll Alex 500" shows "500$ has been
        // added to your account." and "abc" would show "abc$".
        v.sendMessage(ChatColor.GREEN + args[1] + "$ has been added to your account.");
        return true;
    }
}
