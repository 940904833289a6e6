/*
 * Handles a command that kicks one named online player, using the "ban_message" text from the
 * plugin config shown in red. It first checks that the sender has the bantroll permission and
 * passed exactly one argument. Every failure path sends a prefixed error to the sender and returns
 * true, so Bukkit never falls back to its usage text. The sender is told of success before the
 * kick runs.
 */
package me.calrino.trollplus.commands.kick;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BantrollCommand implements CommandExecutor {

    /**
     * Set from the static TrollPlus.plugin only when a kick is about to happen, so it stays null
     * on every error path.
     */
    private TrollPlus main;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("trollplus.bantroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./bantroll <player>");
            return true;
        }
        if (args.length > 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./bantroll <player>");
            return true;
        }
        // Always true at this point, because zero and more than one argument were both rejected
        // above, so the final return below is not reached.
        if (args.length == 1) {
            Player v = Bukkit.getPlayer(args[0]);
            if (v == null) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
                return true;
            }
            // The plugin instance is needed here only to read the config for the kick reason.
            main = TrollPlus.plugin;
            sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have bantrolled " + ChatColor.GOLD + v.getName() + ChatColor.GRAY + ".");
            v.kickPlayer(ChatColor.RED + main.getConfig().getString("ban_message"));
            return true;
        }
        return true;
    }
}
