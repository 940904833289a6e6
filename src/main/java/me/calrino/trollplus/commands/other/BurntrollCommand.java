/*
 * Sets a named online player on fire for the number of ticks in the plugin config, after checking
 * the sender's permission and that exactly one argument was given. The config keys burn_ticks,
 * enable_burn_message and burn_message set the duration and the optional notice to the target.
 * Every path returns true, so Bukkit never shows the command's usage text.
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BurntrollCommand implements CommandExecutor
{
	private TrollPlus main;

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String string, String[] args) 
	{	
		if (!s.hasPermission("trollplus.burntroll")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}

		if (args.length == 0) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./burntroll <player>");
			return true;
		}

		else if (args.length > 1) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./burntroll <player>");
			return true;
		}

		else if (args.length == 1){

			Player p = Bukkit.getPlayer(args[0]);
			
			if (p == null) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			}

			main = TrollPlus.plugin;	

			// getInt gives 0 when burn_ticks is absent, which leaves the target with no fire time.
			int ticks = main.getConfig().getInt("burn_ticks");

			s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have burntrolled " + ChatColor.GOLD + p.getName() + ChatColor.GRAY + ".");

			p.setFireTicks(ticks);

			// The flag is compared as text, so only the exact string "true" sends the burn
			// message.
			if (main.getConfig().getString("enable_burn_message").equals("true")) {
				p.sendMessage(main.getConfig().getString("burn_message"));
				return true;
			} else 
			{
				return true;
			}
		}

		else return true;
	}
}
