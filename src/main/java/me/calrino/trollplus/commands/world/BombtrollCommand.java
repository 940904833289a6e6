/*
 * Checks a player name and a whole number of seconds, then schedules four delayed tasks on the
 * server's main thread. Three tasks send countdown messages from config at three, two and one
 * seconds before the end. The last task shows explosion particles, plays an explosion sound and
 * sets the target's health to zero. Seconds become ticks at 20 per second. The sender may also get
 * a configured message with %time% filled in.
 */
package me.calrino.trollplus.commands.world;

import me.calrino.trollplus.TrollPlus;
import me.calrino.trollplus.util.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BombtrollCommand implements CommandExecutor {

	/**
	 * Assigned the plugin instance on each valid call before scheduling. The tasks read config
	 * through it when they fire, so config values are read at that moment and not when the command
	 * runs.
	 */
	private TrollPlus main;
	
	@Override
	public boolean onCommand(final CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (!s.hasPermission("trollplus.bombtroll")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if (args.length == 0) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./bombtroll <player> <time>");
			return true;
		}		
		if (args.length == 1) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./bombtroll <player> <time>");
			return true;
		}
		if (args.length > 2) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./bombtroll <player> <time>");
			return true;
		}
		if (args.length == 2) {
			final Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			}
			final World w = target.getWorld();
			main = TrollPlus.plugin;
			int bombtime;
			try {
				bombtime = Integer.parseInt(args[1]);
			} catch (NumberFormatException ex) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./bombtroll <player> <time>");
				return true;
			}
			
			// Accepted range is 5 through 9998 seconds. The lower bound keeps the earliest
			// countdown delay, (bombtime*20)-60, non-negative: 5 seconds gives the explosion at
			// tick 100 and the first message at tick 40.
			if (bombtime >= 9999){
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Please choose a lower number.");
				return true;
			}

			if (bombtime < 5){
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Please choose a number above 5.");
				return true;
			}

			s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have bombtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
			s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "Target will explode in " + bombtime + " seconds.");
			
			// The explosion task runs after bombtime*20 ticks. For 10 seconds it fires at tick
			// 200, and the three messages fire at 180, 160 and 140.
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {

				@Override
				public void run() {
					target.sendMessage(main.getConfig().getString("bomb_message_on_explode"));
					ParticleEffect.EXPLOSION_NORMAL.display(3, 3, 3, 0, 240, target.getLocation(), 32D);
					ParticleEffect.EXPLOSION_NORMAL.display(3, 3, 3, 0, 240, target.getLocation(), 32D);
					w.playSound(target.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 10F, 1F);
					target.setHealth(0);
				}
				
			}, bombtime * 20);
			
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {

				@Override
				public void run() {
					target.sendMessage(main.getConfig().getString("bomb_message_1"));
				}
				
			}, (bombtime * 20) - 20);
			
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {

				@Override
				public void run() {
					target.sendMessage(main.getConfig().getString("bomb_message_2"));
				}
				
			}, (bombtime * 20) - 40);
			
			Bukkit.getScheduler().scheduleSyncDelayedTask(TrollPlus.plugin, new Runnable() {

				@Override
				public void run() {
					target.sendMessage(main.getConfig().getString("bomb_message_3"));
				}
				
			}, (bombtime * 20) - 60);
		
			// Only the exact string "false" skips the sender message; any other string lets it
			// through.
			if (main.getConfig().getString("enable_bomb_message").equals("false")){
				return true;
			}
			
			// %time% receives the argument exactly as typed, for example "10", not the tick count.
			String message = main.getConfig().getString("bomb_message").replace("%time%", args[1]);
			if (main.getConfig().getString("bomb_message").contains("%time%")) {
				s.sendMessage(ChatColor.RED + message);
			} else {
				s.sendMessage(ChatColor.RED + main.getConfig().getString("bomb_message"));
			}
		}
		return true;
	}
}
