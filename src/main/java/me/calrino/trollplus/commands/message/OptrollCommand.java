/*
 * Sends one online player a grey italic line shaped like a server notice that the sender opped
 * them. Operator status is not actually granted. The steps mirror the de-op variant: permission
 * check, exactly one player name, online lookup, then a confirmation to the sender. Every path
 * returns true, so Bukkit never prints usage text.
 */
package me.calrino.trollplus.commands.message;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OptrollCommand implements CommandExecutor {

        @Override
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
            if (!sender.hasPermission("trollplus.optroll")) {
                sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
                return true;
            }
            if (args.length == 0) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./optroll <player>");
                return true;
            }
            if (args.length > 1) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./optroll <player>");
                return true;
            }
            // Reaching here means exactly one argument, so args[0] always exists.
            Player p = Bukkit.getPlayer(args[0]);
            if (p == null) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
                return true;
            }
            sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have optrolled " + ChatColor.GOLD + p.getName() + ChatColor.GRAY + ".");
            // sender.getName() puts the real sender's name in the notice. The "§o" codes keep the
            // text italic after each inserted name.
            p.sendMessage(ChatColor.GRAY + "§o[" + sender.getName() + "§o: Opped " + p.getName() + "§o]");
            return true;
        }
}
