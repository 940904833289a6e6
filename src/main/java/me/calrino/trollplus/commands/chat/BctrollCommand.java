/*
 * Broadcasts to the whole server one of eight messages from the config, picked at random, with the
 * placeholder %target% replaced by a named online player's name. The command takes exactly one
 * argument. The config is reached through the shared plugin instance TrollPlus.plugin and read on
 * each call rather than cached in this executor.
 */
package me.calrino.trollplus.commands.chat;

import java.util.Random;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BctrollCommand implements CommandExecutor {
	/**
	 * Assigned from TrollPlus.plugin during each successful call rather than in a constructor, and
	 * used only within that same call.
	 */
	private TrollPlus main;
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(!sender.hasPermission("trollplus.bctroll")) {
			sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if(args.length == 0) {
			sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "§fИспользуйте: §a/bctroll §f[§aИгрок]");
			return true;
		}
		if(args.length > 1) {
			sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "§fИспользуйте: §a/bctroll §f[§aИгрок]");
			return true;
		}
		// Lengths 0 and above 1 have already returned, so this condition always holds when
		// reached.
		if(args.length == 1) {
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			} else {
				sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have bctrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
				main = TrollPlus.plugin;
				Random random = new Random();
				// nextInt(8) yields 0 to 7, mapped one-to-one onto the keys bc_message1 to
				// bc_message8; for example, i == 3 reads "bc_message4". Every branch below
				// returns, so exactly one message is broadcast per call.
				int i = random.nextInt(8);
				if(i == 0) {
					// With a config value of "%target% fell into lava" and a target named Alex,
					// the broadcast is "Alex fell into lava". A value without the placeholder is
					// broadcast unchanged. The same pattern repeats for each of the eight keys.
					if(main.getConfig().getString("bc_message1").contains("%target%")) {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message1").replace("%target%", target.getName()));
						return true;
					} else {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message1"));
						return true;
					}
				}
				if(i == 1) {
					if(main.getConfig().getString("bc_message2").contains("%target%")) {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message2").replace("%target%", target.getName()));
						return true;
					} else {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message2"));
						return true;
					}
				}
				if(i == 2) {
					if(main.getConfig().getString("bc_message3").contains("%target%")) {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message3").replace("%target%", target.getName()));
						return true;
					} else {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message3"));
						return true;
					}
				}
				if(i == 3) {
					if(main.getConfig().getString("bc_message4").contains("%target%")) {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message4").replace("%target%", target.getName()));
						return true;
					} else {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message4"));
						return true;
					}
				}
				if(i == 4) {
					if(main.getConfig().getString("bc_message5").contains("%target%")) {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message5").replace("%target%", target.getName()));
						return true;
					} else {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message5"));
						return true;
					}
				}
				if(i == 5) {
					if(main.getConfig().getString("bc_message6").contains("%target%")) {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message6").replace("%target%", target.getName()));
						return true;
					} else {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message6"));
						return true;
					}
				}
				if(i == 6) {
					if(main.getConfig().getString("bc_message7").contains("%target%")) {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message7").replace("%target%", target.getName()));
						return true;
					} else {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message7"));
						return true;
					}
				}
				if(i == 7) {
					if(main.getConfig().getString("bc_message8").contains("%target%")) {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message8").replace("%target%", target.getName()));
						return true;
					} else {
						Bukkit.getServer().broadcastMessage(main.getConfig().getString("bc_message8"));
						return true;
					}
				}
			}
		}
		// Java needs a return here because it cannot prove that the if blocks above, each ending
		// in a return, cover every case.
		return true;
	}
}
