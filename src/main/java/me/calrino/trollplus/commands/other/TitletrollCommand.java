package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Shows the target a title made of the words after the player name.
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

        // A player name without any words for the title gets the same usage line.
        if (args.length == 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./titletroll <player> <title>");
            return true;
        }

        // The target lookup, the title and the notice to the sender need a name and a title.
        if (args.length > 1) {
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
                return true;
            }

            StringBuilder titleb = new StringBuilder();
            for (int i = 1; i < args.length; i++) {
                titleb.append(args[i] + " ");
            }

            target.sendTitle(titleb.toString().trim(), "");

            sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have titletrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");

        }
        return true;
    }
}
