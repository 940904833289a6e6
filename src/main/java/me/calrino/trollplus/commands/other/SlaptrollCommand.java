/*
 * Launches a named online player by replacing the X and Y parts of their current velocity and
 * leaving Z untouched. The second argument picks the strength: "normal" in any letter case gives
 * the weaker push, and any other word gives the strong one. The sender gets a notice, and the
 * target gets the configured slap message when enable_slap_message is the string "true".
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
 * Knocks a player away with a normal or strong slap.
 */
public class SlaptrollCommand implements CommandExecutor {

    private TrollPlus main;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission("trollplus.slaptroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }

        // Exactly two arguments are required; zero, one or more than two print the same usage
        // line.
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./slaptroll <player> <normal/strong>");
            return true;
        }

        if (args.length == 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./slaptroll <player> <normal/strong>");
            return true;
        }

        if (args.length > 2) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./slaptroll <player> <normal/strong>");
            return true;
        }

        if (args.length == 2) {
            Player p = Bukkit.getPlayer(args[0]);
            // The plugin is fetched here because both branches read its config for the slap
            // message.
            main = TrollPlus.plugin;
            if (p == null) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
                return true;
            }

            if (args[1].equalsIgnoreCase("normal")) {

                sender.sendMessage(TrollPlus.prefix  + ChatColor.GRAY + "You have slaptrolled " + ChatColor.GOLD + p.getName()
                        + ChatColor.GRAY + ".");
                // Normal slap sets Y to 0.4 and X to 0.7, so a player moving at (0.2, 0, -0.1)
                // ends at (0.7, 0.4, -0.1).
                p.setVelocity(p.getVelocity().setY(0.4).setX(0.7));

                if (main.getConfig().getString("enable_slap_message").equals("true")) {
                    p.sendMessage(main.getConfig().getString("slap_message"));
                    return true;
                }

                return true;
            }

            // Any other second argument gives the strong slap
            sender.sendMessage(TrollPlus.prefix  + ChatColor.GRAY + "You have slaptrolled " + ChatColor.GOLD + p.getName()
                    + ChatColor.GRAY + ".");
            // Strong slap sets Y to 1 and X to 1.1; a second argument such as "Strong" or "hard"
            // also lands here.
            p.setVelocity(p.getVelocity().setY(1).setX(1.1));


            if (main.getConfig().getString("enable_slap_message").equals("true")) {
                p.sendMessage(main.getConfig().getString("slap_message"));
                return true;
            }

            return true;
        }

        return true;
    }
}
