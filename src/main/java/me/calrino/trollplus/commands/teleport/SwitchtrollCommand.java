/*
 * Swaps the positions of two online players on command. After the permission check, it needs
 * exactly two names and resolves both, stopping at the first unknown one. It captures both
 * locations at once and schedules two synchronous teleports for half a second later. Any switch
 * message is sent right away, before the players move.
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

public class SwitchtrollCommand implements CommandExecutor
{

	/**
	 * Set from the static plugin reference once both targets are found.
	 */
	private TrollPlus main;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String l, final String[] args)
	{

		if (!sender.hasPermission("trollplus.switchtroll"))
		{
			sender.sendMessage(prefix + nopermission);

			return true;
		}

		// Anything other than exactly two arguments gets the same usage text.
		if (args.length == 0)
		{
			sender.sendMessage(prefix + ChatColor.RED + "Wrong syntax. Use: ./switchtroll <player1> <player2>");

			return true;
		} else if (args.length == 1)
		{
			sender.sendMessage(prefix + ChatColor.RED + "Wrong syntax. Use: ./switchtroll <player1> <player2>");

			return true;
		} else if (args.length > 2)
		{
			sender.sendMessage(prefix + ChatColor.RED + "Wrong syntax. Use: ./switchtroll <player1> <player2>");

			return true;
		} else

			if (args.length == 2)
		{

			// The first name is checked before the second is even looked up.
			final Player target = Bukkit.getPlayer(args[0]);

			if (target == null)
			{

				sender.sendMessage(prefix + ChatColor.RED + noplayer);

				return true;
			}

			// The same name may be given twice; the swap then moves that player back to where it
			// already is.
			final Player target2 = Bukkit.getPlayer(args[1]);

			if (target2 == null)
			{

				sender.sendMessage(prefix + ChatColor.RED + noplayer);

				return true;
			}

			main = plugin;

			sender.sendMessage(prefix + ChatColor.GRAY + "You have switchtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY
					+ " and " + ChatColor.GOLD + target2.getName() + ChatColor.GRAY + ".");

			// Remember both positions first so the second teleport does not follow the first
			final Location location = target.getLocation();
			final Location location2 = target2.getLocation();

			// A delay of 10 ticks is half a second. Both tasks share that delay, so they run in
			// the same tick, each using a position captured before either teleport.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
			{
				public void run()
				{
					target.teleport(location2);
				}
			}, 10L);

			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
			{
				public void run()
				{
					target2.teleport(location);
				}
			}, 10L);

			// This check runs immediately, so both players get the message before the delayed
			// swap. The text is sent without the prefix.
			if (main.getConfig().getString("enable_switch_message").equals("true"))
			{
				target.sendMessage(main.getConfig().getString("switch_message"));
				target2.sendMessage(main.getConfig().getString("switch_message"));

				return true;
			} else
			{
				return true;
			}

		}

		return true;

	}

}
