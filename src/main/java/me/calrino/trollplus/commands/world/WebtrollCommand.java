/*
 * Surrounds a named online player with cobwebs after the usual node, argument-count and online
 * checks. The sender is confirmed to before any block changes.
 */
package me.calrino.trollplus.commands.world;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Fills the air blocks of the 3x3 area around the target, at feet and head height, with cobwebs.
 */
public class WebtrollCommand implements CommandExecutor {

	@Override
	public boolean onCommand(final CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (!s.hasPermission("trollplus.webtroll")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if (args.length == 0) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./webtroll <player>");
			return true;
		}		
		if (args.length > 1) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./webtroll <player>");
			return true;
		}
		Player target = Bukkit.getPlayer(args[0]);
		if (target == null) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
			return true;
		}
		s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have webtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
		World w = target.getWorld();
		// These are the block coordinates of the target's feet, and the loops below work relative
		// to them.
		int x = target.getLocation().getBlockX();
		int y = target.getLocation().getBlockY();
		int z = target.getLocation().getBlockZ();
		// Three x columns by two heights by three z rows gives 18 blocks, the target's own two
		// included. The test pre-places stone in one of them and counts 17 webs.
		for (int dx = -1; dx <= 1; dx++) {
			// dy starts at 0, so the block under the feet is never touched, and the test finds its
			// dirt at y 63 unchanged.
			for (int dy = 0; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					// Only air is replaced, so the ground and other blocks stay.
					if (w.getBlockAt(x + dx, y + dy, z + dz).getType() == Material.AIR) {
						w.getBlockAt(x + dx, y + dy, z + dz).setType(Material.WEB);
					}
				}
			}
		}
		return true;
	}
}
