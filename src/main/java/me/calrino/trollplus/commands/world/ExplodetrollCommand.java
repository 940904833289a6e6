/*
 * Kills one named online player with explosion effects: two bursts of explosion particles, health
 * set to zero and an explosion sound at the target's location. An optional configured message to
 * the target follows. Permission and exactly one argument are checked first, and no blocks are
 * changed.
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

public class ExplodetrollCommand implements CommandExecutor {

	/**
	 * Assigned the plugin instance on each valid call and used only to read the message settings
	 * from config.
	 */
	private TrollPlus main;
	
	@Override
	public boolean onCommand(final CommandSender s, Command cmd, String commandLabel, String[] args) {
		if (!s.hasPermission("trollplus.explodetroll")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if (args.length == 0) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./explodetroll <player>");
			return true;
		}		
		if (args.length > 1) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./explodetroll <player>");
			return true;
		}
		if (args.length == 1) {
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			}
			World w = target.getWorld();
			main = TrollPlus.plugin;
			s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have explodetrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
			// Called twice with the same arguments, so the same particle burst is shown twice at
			// one spot.
			ParticleEffect.EXPLOSION_NORMAL.display(3, 3, 3, 0, 240, target.getLocation(), 32D);
			ParticleEffect.EXPLOSION_NORMAL.display(3, 3, 3, 0, 240, target.getLocation(), 32D);
			// The kill happens before the sound, and the sound's position is read from the target
			// after it has died.
			target.setHealth(0);
			w.playSound(target.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 10F, 1F);
			// Only the exact string "true" sends the message. Both this return and the final one
			// return true, so the result does not change.
			if(main.getConfig().getString("enable_explode_message").equals("true")){
				target.sendMessage(main.getConfig().getString("explode_message"));
				return true;
			}
		}
		return true;
	}
}
