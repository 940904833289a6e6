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
 * Encloses the target in glass where it stands: beside its feet and head, above its head and under its
 * feet, so the target sees out.
 */
public class TraptrollCommand implements CommandExecutor {

	@Override
	public boolean onCommand(final CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (!s.hasPermission("trollplus.traptroll")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if (args.length == 0) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./traptroll <player>");
			return true;
		}		
		if (args.length > 1) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./traptroll <player>");
			return true;
		}
		Player target = Bukkit.getPlayer(args[0]);
		if (target == null) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
			return true;
		}
		s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have traptrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
		World w = target.getWorld();
		int x = target.getLocation().getBlockX();
		int y = target.getLocation().getBlockY();
		int z = target.getLocation().getBlockZ();
		// The four sides at feet height (y) and at head height (y+1).
		for (int dy = 0; dy <= 1; dy++) {
			w.getBlockAt(x + 1, y + dy, z).setType(Material.GLASS);
			w.getBlockAt(x - 1, y + dy, z).setType(Material.GLASS);
			w.getBlockAt(x, y + dy, z + 1).setType(Material.GLASS);
			w.getBlockAt(x, y + dy, z - 1).setType(Material.GLASS);
		}
		w.getBlockAt(x, y + 2, z).setType(Material.GLASS);
		w.getBlockAt(x, y - 1, z).setType(Material.GLASS);
		return true;
	}
}
