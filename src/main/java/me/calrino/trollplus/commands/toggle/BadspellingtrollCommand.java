/*
 * Handles a command that toggles one online player in or out of the shared static
 * TrollPlus.badspelling collection. It first checks the sender's permission, then that exactly one
 * argument names an online player. Each valid call flips the player's membership and tells the
 * sender the new state.
 */
package me.calrino.trollplus.commands.toggle;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BadspellingtrollCommand implements CommandExecutor {

	@Override
	public boolean onCommand(final CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (!s.hasPermission("trollplus.badspellingtroll")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if (args.length == 0) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./badspellingtroll <player>");
			return true;
		}
		if (args.length > 1) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./badspellingtroll <player>");
			return true;
		}
		if (args.length == 1) {
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			}
			// contains decides the direction: an absent player is added and reported as enabled, a
			// present one is removed and reported as disabled. Two calls with the same name
			// therefore restore the starting state.
			if (!TrollPlus.badspelling.contains(target)) {
				s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have enabled badspellingtroll for " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
				TrollPlus.badspelling.add(target);
				return true;
			}
			if (TrollPlus.badspelling.contains(target)) {
				s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have disabled badspellingtroll for " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
				TrollPlus.badspelling.remove(target);
				return true;
			}
		}
		return true;
	}
}
