/*
 * Sends a named player a burst of fake chat lines, all appearing to come from one randomly chosen
 * online player and all carrying the text of the spam_message config key. The command schedules
 * fifteen one-shot tasks on the main server thread at delays of 10 through 150 ticks in steps of
 * 10. At the usual 20 ticks per second, the lines arrive over about seven and a half seconds. Only
 * the target sees them, and the command returns before any of them is sent.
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

public class SpamtrollCommand implements CommandExecutor {
	/**
	 * Assigned from TrollPlus.plugin before any task is scheduled. The tasks read the config
	 * through this field when they run, so spam_message is looked up at send time rather than at
	 * schedule time.
	 */
	private TrollPlus main;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!sender.hasPermission("trollplus.spamtroll")) {
			sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if(args.length == 0) {
			sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./spamtroll <player>");
			return true;
		}
		if(args.length > 1) {
			sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./spamtroll <player>");
			return true;
		}
		// Declared final so that the anonymous Runnables below can capture it.
		final Player target = Bukkit.getPlayer(args[0]);
		if(target == null) {
			sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
			return true;
		} else {
			sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have spamtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
			main = TrollPlus.plugin;
			Random gen = new Random();
			// Bukkit.getPlayer found the target online, so the online count is at least one and
			// nextInt gets a positive bound. With three players online, i is 0 to 2, and the pick
			// may be the target itself.
			int i = gen.nextInt(Bukkit.getOnlinePlayers().size());
			// Chosen once and captured by every task, so all fifteen lines name the same player.
			final Player randomPlayer = (Player) Bukkit.getOnlinePlayers().toArray()[i];
			// Delays are in server ticks: 10 ticks is half a second at 20 ticks per second. This
			// first line uses a green "name message" form with no colon.
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GREEN + randomPlayer.getName() + " " + main.getConfig().getString("spam_message"));
				}
			}, 10);
			// From here on, each task sends the gray "name: message" form, each scheduled 10 ticks
			// after the previous one, up to 150.
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 20);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 30);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 40);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 50);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 60);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 70);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 80);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 90);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 100);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 110);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 120);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 130);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 140);
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {
				public void run() {
					target.sendMessage(ChatColor.GRAY + randomPlayer.getName()+ ": " + main.getConfig().getString("spam_message"));
				}
			}, 150);
		}
		// The success path ends here right after scheduling; the lines are delivered later by the
		// scheduler, after this method has returned.
		return true;
	}
}
