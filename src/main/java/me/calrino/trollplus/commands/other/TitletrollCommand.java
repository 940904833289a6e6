package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Checks permission, argument count and the target player, then tells the sender the command is
 * unavailable. No title is ever shown.
 */
public class TitletrollCommand implements CommandExecutor {

    @Override
    public boolean onCommand (CommandSender sender, Command command, String label, String[] args){
        if (!sender.hasPermission("trollplus.titletroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }

        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./titletroll <player> <title>");
            return true;
        }

        // Only a count of exactly 100 is rejected here. Other counts above 1 pass this check and
        // reach the final return with no message.
        if (args.length == 100) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./titletroll <player> <title>");
            return true;
        }

        // The target lookup and the notice to the sender happen only with a single argument.
        if (args.length == 1) {
            if (Bukkit.getPlayer(args[0]) == null) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
                return true;
            }

            //TODO Fix the broken command.
            StringBuilder titleb = new StringBuilder();
            for (int i = 1; i < args.length; i++) {
                titleb.append(args[i] + " ");
            }



            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "This command is broken, please don't use it.");

        }
        return true;
    }
}
