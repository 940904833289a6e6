/*
 * Makes one online player act drunk by stacking four potion effects at once. The command is gated
 * by a permission and must have exactly one player-name argument. The shared duration comes from
 * configuration, and an optional message to the target follows. Every outcome, including errors,
 * returns true after sending its own chat feedback.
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

public class DrunktrollCommand implements CommandExecutor
{

	/**
	 * Taken from the shared static plugin reference only once a valid target is found.
	 */
	private TrollPlus main;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String l, String[] args)
	{

		if (!sender.hasPermission("trollplus.drunktroll"))
		{
			sender.sendMessage(prefix + nopermission);

			return true;
		}

		// Both the empty case and the too-many case send the usage text and stop.
		if (args.length == 0)
		{
			sender.sendMessage(prefix + ChatColor.RED + "Wrong syntax. Use: ./drunktroll <player>");

			return true;
		} else if (args.length > 1)
		{
			sender.sendMessage(prefix + ChatColor.RED + "Wrong syntax. Use: ./drunktroll <player>");

			return true;
		} else

			if (args.length == 1)
		{

			// A null result means no online player matched the name, so no effect is applied.
			Player player = Bukkit.getPlayer(args[0]);

			if (player == null)
			{

				sender.sendMessage(prefix + ChatColor.RED + noplayer);

				return true;
			} else
			{
				main = plugin;

				// Only the duration is configurable, defaulting to 5 seconds; the strength of
				// every effect stays fixed.
				int time = main.getConfig().getInt("drunk_time", 5);

				sender.sendMessage(prefix + ChatColor.GRAY + "You have drunktrolled " + ChatColor.GOLD + player.getName() + ChatColor.GRAY
						+ ".");

				// All four effects share time * 20 ticks (the default 5 seconds gives 100) and a
				// fixed amplifier of 1. This command has no level key.
				player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, time * 20, 1));
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, time * 20, 1));
				player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, time * 20, 1));
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, time * 20, 1));

				// Enabled only when the stored flag text equals true exactly; the target sees the
				// configured message without the prefix.
				if (main.getConfig().getString("enable_drunk_message").equals("true"))
				{
					player.sendMessage(main.getConfig().getString("drunk_message"));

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
