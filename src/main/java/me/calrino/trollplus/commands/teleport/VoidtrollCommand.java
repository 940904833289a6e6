/*
 * Drops one online player 256 blocks straight down on command. It checks the permission and
 * requires exactly one player name. It teleports the target at once, then sends a configured
 * message if that is enabled. Every branch returns true.
 */
package me.calrino.trollplus.commands.teleport;

import me.calrino.trollplus.TrollPlus;

import static me.calrino.trollplus.TrollPlus.nopermission;
import static me.calrino.trollplus.TrollPlus.noplayer;
import static me.calrino.trollplus.TrollPlus.plugin;
import static me.calrino.trollplus.TrollPlus.prefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VoidtrollCommand implements CommandExecutor
{

	private TrollPlus main;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String l, String[] args)
	{

		if (!sender.hasPermission("trollplus.voidtroll"))
		{
			sender.sendMessage(prefix + nopermission);

			return true;
		}

		// Both the missing and the extra argument cases show the usage text.
		if (args.length == 0)
		{
			sender.sendMessage(prefix + ChatColor.RED + "Wrong syntax. Use: ./voidtroll <player>");

			return true;
		} else if (args.length > 1)
		{
			sender.sendMessage(prefix + ChatColor.RED + "Wrong syntax. Use: ./voidtroll <player>");

			return true;
		}

		// Null means no online player has that name.
		Player player = Bukkit.getPlayer(args[0]);

		if (player == null)
		{

			sender.sendMessage(prefix + ChatColor.RED + noplayer);

			return true;
		}

		sender.sendMessage(prefix + ChatColor.GRAY + "You have voidtrolled " + ChatColor.GOLD + player.getName() + ChatColor.GRAY + ".");

		// Uses whole-block coordinates, so a player at y 64 goes to y -192; yaw and pitch are
		// reset because the location is built without them.
		player.teleport(new Location(player.getWorld(), player.getLocation().getBlockX(), player.getLocation().getBlockY() - 256, player
				.getLocation().getBlockZ()));

		// The plugin reference is taken only after the teleport, because only the message check
		// below needs the configuration.
		main = plugin;

		// Only the exact text true enables the message, so the target receives it after being
		// moved.
		if (main.getConfig().getString("enable_void_message").equals("true"))
		{
			player.sendMessage(main.getConfig().getString("void_message"));

			return true;
		} else
		{
			return true;
		}

	}

}
