/*
 * Empties a named online player's food bar by setting their food level to 0, after the sender
 * passes the permission check and gives exactly one argument. The sender is told who was starved,
 * and the target also gets the configured starve message when enable_starve_message is the string
 * "true".
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets a player's food level to zero.
 */
public class StarvetrollCommand implements CommandExecutor {

    private TrollPlus main;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission("trollplus.feedtroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }

        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./starvetroll <player>");
            return true;
        }

        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./starvetroll <player>");
            return true;
        }

        // Always true here, because zero and more than one argument have already returned.
        if (args.length == 1) {
            Player p = Bukkit.getPlayer(args[0]);
            if (p == null) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
                return true;
            }
            // The plugin is needed only for the config lookup, so it is fetched after the player
            // check succeeds.
            main = TrollPlus.plugin;
            sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have starvetrolled " + ChatColor.GOLD + p.getName()
                    + ChatColor.GRAY + ".");
            p.setFoodLevel(0);

            if (main.getConfig().getString("enable_starve_message").equals("true")) {
                p.sendMessage(main.getConfig().getString("starve_message"));
                return true;
            }

            return true;

        }

        return true;
    }
}
