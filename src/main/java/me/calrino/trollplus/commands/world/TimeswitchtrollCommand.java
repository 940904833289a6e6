/*
 * Shifts the time one named online player sees while leaving the world's own time unchanged, and
 * may send the target a message from config. Permission and exactly one argument are checked
 * first.
 */
package me.calrino.trollplus.commands.world;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeswitchtrollCommand implements CommandExecutor {

	private TrollPlus main;

	@Override
	public boolean onCommand(final CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (!s.hasPermission("trollplus.timeswitchtroll")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if (args.length == 0) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./nighttroll <player>");
			return true;
		}		
		if (args.length > 1) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./nighttroll <player>");
			return true;
		}
		if (args.length == 1) {
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			}
			main = TrollPlus.plugin;
			s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have timeswitchtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
			// With relative set to true, 60000 is an offset from world time. A day is 24000 ticks,
			// so this is a net shift of 12000: world noon at 6000 shows as 18000, midnight. The
			// offset keeps moving with world time.
			target.setPlayerTime(60000, true);
			// Only the exact string "true" sends the configured night message.
			if(main.getConfig().getString("enable_night_message").equals("true")){
				target.sendMessage(main.getConfig().getString("night_message"));
				return true;
			}
		}
		return true;
	}
}
