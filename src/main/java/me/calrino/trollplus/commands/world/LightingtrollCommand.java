/*
 * Strikes lightning at one named online player's position, shows two bursts of crit particles
 * there, sets the target's health to zero and may send a configured message. It checks the
 * trollplus.lightning permission and exactly one argument first.
 */
package me.calrino.trollplus.commands.world;

import me.calrino.trollplus.TrollPlus;
import me.calrino.trollplus.util.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LightingtrollCommand implements CommandExecutor {

	private TrollPlus main;
	
	@Override
	public boolean onCommand(final CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (!s.hasPermission("trollplus.lightning")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if (args.length == 0) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./lightningtroll <player>");
			return true;
		}		
		if (args.length > 1) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./lightningtroll <player>");
			return true;
		}
		if (args.length == 1) {
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			}
			World w = target.getWorld();
			// The location is captured once for the strike, and the particle calls read it again.
			// Both reads happen before health is set to zero.
			Location loc = target.getLocation();
			main = TrollPlus.plugin;
			s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have lightningtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
			// strikeLightning makes a real bolt rather than an effect only, so it can also hurt or
			// ignite things around the target.
			w.strikeLightning(loc);
			ParticleEffect.CRIT.display(3, 3, 3, 0, 240, target.getLocation(), 32D);
			ParticleEffect.CRIT.display(3, 3, 3, 0, 240, target.getLocation(), 32D);
			target.setHealth(0);
			// Only the exact string "true" sends the configured message to the target.
			if(main.getConfig().getString("enable_lightning_message").equals("true")){
				target.sendMessage(main.getConfig().getString("lightning_message"));
				return true;
			}
		}
		return true;
	}
}
