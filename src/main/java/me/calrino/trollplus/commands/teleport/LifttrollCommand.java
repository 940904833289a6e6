/*
 * Lifts one online player 30 blocks straight up on command, after checking the permission and
 * requiring exactly one player name. It reads no configuration and sends no message to the target.
 * Every branch returns true.
 */
package me.calrino.trollplus.commands.teleport;

import static me.calrino.trollplus.TrollPlus.nopermission;
import static me.calrino.trollplus.TrollPlus.noplayer;
import static me.calrino.trollplus.TrollPlus.prefix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LifttrollCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String l, String[] args)
	{

		if (!sender.hasPermission("trollplus.lifttroll"))
		{
			sender.sendMessage(prefix + nopermission);

			return true;
		}

		// Zero or several arguments both produce the usage message.
		if (args.length == 0)
		{
			sender.sendMessage(prefix + ChatColor.RED + "Wrong syntax. Use: ./lifttroll <player>");

			return true;
		} else if (args.length > 1)
		{
			sender.sendMessage(prefix + ChatColor.RED + "Wrong syntax. Use: ./lifttroll <player>");

			return true;
		}

		// Null means no online player matched the given name.
		Player player = Bukkit.getPlayer(args[0]);

		if (player == null)
		{

			sender.sendMessage(prefix + ChatColor.RED + noplayer);

			return true;
		}

		sender.sendMessage(prefix + ChatColor.GRAY + "You have lifttrolled " + ChatColor.GOLD + player.getName() + ChatColor.GRAY + ".");

		// Block coordinates drop the fractional part, so a player at y 64.7 lands at y 94. The
		// location is rebuilt without yaw and pitch, which resets the facing direction to zero.
		player.teleport(new Location(player.getWorld(), player.getLocation().getBlockX(), player.getLocation().getBlockY() + 30, player
				.getLocation().getBlockZ()));

		return true;

	}

}
