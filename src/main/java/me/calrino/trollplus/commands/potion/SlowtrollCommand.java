/*
 * Slows one online player on command. After the permission check and a check for exactly one
 * player name, it reads the duration and level from configuration. It applies a single slowness
 * effect and may then message the target. Each branch returns true and does its own error
 * reporting in chat.
 */
package me.calrino.trollplus.commands.potion;

import me.calrino.trollplus.TrollPlus;

import static me.calrino.trollplus.TrollPlus.nopermission;
import static me.calrino.trollplus.TrollPlus.noplayer;
import static me.calrino.trollplus.TrollPlus.plugin;
import static me.calrino.trollplus.TrollPlus.prefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SlowtrollCommand implements CommandExecutor
{

	/**
	 * Set from the static plugin reference on each successful run.
	 */
	private TrollPlus main;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String l, String[] args)
	{

		if (!sender.hasPermission("trollplus.slowtroll"))
		{
			sender.sendMessage(prefix + nopermission);

			return true;
		}

		// Any count other than one argument shows the usage text and stops.
		if (args.length == 0)
		{
			sender.sendMessage(prefix + ChatColor.RED + "Wrong syntax. Use: ./slowtroll <player>");

			return true;
		} else if (args.length > 1)
		{
			sender.sendMessage(prefix + ChatColor.RED + "Wrong syntax. Use: ./slowtroll <player>");

			return true;
		} else

			if (args.length == 1)
		{

			// Null here means the name matched no online player.
			Player player = Bukkit.getPlayer(args[0]);

			if (player == null)
			{

				sender.sendMessage(prefix + ChatColor.RED + noplayer);

				return true;
			} else
			{
				main = plugin;

				// Defaults to 5 seconds; becomes 100 ticks after the multiplication by 20 below.
				int time = main.getConfig().getInt("slow_time", 5);
				// Level 2 becomes amplifier 1 after the subtraction below, and the default of 1
				// becomes 0.
				int level = main.getConfig().getInt("slow_level", 1);

				sender.sendMessage(prefix + ChatColor.GRAY + "You have slowtrolled " + ChatColor.GOLD + player.getName() + ChatColor.GRAY
						+ ".");

				// The amplifier counts from zero, so the default level 1 passes amplifier 0.
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, time * 20, level - 1));

				// The message is sent only if this flag's text is exactly true, and it is sent
				// without the prefix.
				if (main.getConfig().getString("enable_slow_message").equals("true"))
				{
					player.sendMessage(main.getConfig().getString("slow_message"));

					return true;
				} else
				{
					return true;
				}
			}

		}

		return true;

	}

}
