/*
 * Sets a named online player's health to 1 and may then send them a configurable message, after
 * the same permission and single-argument checks as the sibling commands. Every path returns true.
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealtrollCommand implements CommandExecutor {
    /**
     * Assigned from TrollPlus.plugin only after a target is found, so it stays null on calls that
     * fail earlier. It is used only for config reads.
     */
    private TrollPlus main;

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!sender.hasPermission("trollplus.healtroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./healtroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./healtroll <player>");
            return true;
        }

        if (args.length == 1) {
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
                return true;
            }
            main = TrollPlus.plugin;
            sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have healtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
            // Health becomes exactly 1 whatever it was before. The result is a lower health value,
            // not restored health.
            target.setHealth(1);
            // The flag's text must equal "true" exactly, case-sensitively, for the message to be
            // sent. The message goes out without the prefix.
            if (main.getConfig().getString("enable_heal_message").equals("true")) {
                target.sendMessage(main.getConfig().getString("heal_message"));
                return true;
            }
            return true;
        }
        return true;
    }
}
