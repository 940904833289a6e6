/*
 * Spawns a lit TNT entity one block above a named online player's feet. Its fuse comes from the
 * tnt_time config value in seconds. The target may also get a configured message. Permission and
 * exactly one argument are checked first.
 */
package me.calrino.trollplus.commands.world;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;

public class TnttrollCommand implements CommandExecutor {

	private TrollPlus main;

	@Override
	public boolean onCommand(final CommandSender s, Command c, String l, String[] args) {
		// Refreshed on every call, before any check, so the config reads below use the plugin
		// instance.
		main = TrollPlus.plugin;
		if (!s.hasPermission("trollplus.tnttroll")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if (args.length == 0) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./tnttroll <player>");
			return true;
		}		
		if (args.length > 1) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./tnttroll <player>");
			return true;
		}
		if (args.length == 1) {
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			}
			s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have tnttrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
			Location loc = target.getLocation();
			// Seconds become ticks at 20 per second, so tnt_time 4 gives an 80-tick fuse. A
			// missing key reads as 0, which leaves no delay.
			int time = main.getConfig().getInt("tnt_time");
			int ticks = time * 20;
			// The spawn point is the target's feet raised by one block.
			TNTPrimed tnt = target.getWorld().spawn(loc.add(0, 1, 0), TNTPrimed.class);
			tnt.setFuseTicks(ticks);
			// Only the exact string "true" sends the configured message to the target.
			if(main.getConfig().getString("enable_tnt_message").equals("true")){
				target.sendMessage(main.getConfig().getString("tnt_message"));
				return true;
			}
		}
		return true;
	}
}
