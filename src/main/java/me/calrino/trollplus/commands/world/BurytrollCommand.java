/*
 * Digs a two-deep pit under a grounded target and one block ahead in +Z, then teleports the target
 * into the deeper front block. It then builds a grave marker at the original ground level from
 * slabs, flowers and stone. Pit positions are measured before the teleport and marker positions
 * after it, so the order of these steps fixes where each block lands. Config controls an optional
 * message to the target and whether an extra stone tops the grave.
 */
package me.calrino.trollplus.commands.world;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BurytrollCommand implements CommandExecutor {

	private TrollPlus main;
	
	@Override
	public boolean onCommand(final CommandSender s, Command cmd, String commandLabel, String[] args) {
		// main is refreshed on every call, before the permission check, so the config reads below
		// always see the plugin instance.
		main = TrollPlus.plugin;
		if (!s.hasPermission("trollplus.burytroll")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		if (args.length == 0) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./burytroll <player>");
			return true;
		}		
		if (args.length > 1) {
			s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./burytroll <player>");
			return true;
		}
		if (args.length == 1) {
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
				return true;
			}
			// Requiring the target to stand on a block means y-1 is the block under the feet,
			// which the pit offsets rely on.
			if (!target.isOnGround()) {
				s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Cannot bury the target, he is not on the ground.");
				return true;
			}
			s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have burytrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
			World w = target.getWorld();
			// Measured from the original position: two columns at z and z+1, each covering y-1 and
			// y-2.
			Block blockBelow = w.getBlockAt(target.getLocation().getBlockX(), target.getLocation().getBlockY()-1, target.getLocation().getBlockZ());
			Block blockBelowDeep = w.getBlockAt(target.getLocation().getBlockX(), target.getLocation().getBlockY()-2, target.getLocation().getBlockZ());
			Block blockBelowFront = w.getBlockAt(target.getLocation().getBlockX(), target.getLocation().getBlockY()-1, target.getLocation().getBlockZ()+1);
			Block blockBelowDeepFront = w.getBlockAt(target.getLocation().getBlockX(), target.getLocation().getBlockY()-2, target.getLocation().getBlockZ()+1);
			// Moving to that block's location shifts the target down two and forward one, for
			// example from (10,64,5) to (10,62,6).
			target.teleport(blockBelowDeepFront.getLocation());
			// Measured from the new position at y+2, which is the original ground level. For
			// (10,62,6) these are (10,64,6), (10,64,5), (11,64,5), (9,64,5) and (10,64,4), and the
			// top block is (10,65,4).
			Block blockAbove = w.getBlockAt(target.getLocation().getBlockX(), target.getLocation().getBlockY()+2, target.getLocation().getBlockZ());
			Block blockAboveBack = w.getBlockAt(target.getLocation().getBlockX(), target.getLocation().getBlockY()+2, target.getLocation().getBlockZ()-1);
			Block blockAboveRightBack = w.getBlockAt(target.getLocation().getBlockX()+1, target.getLocation().getBlockY()+2, target.getLocation().getBlockZ()-1);
			Block blockAboveLeftBack = w.getBlockAt(target.getLocation().getBlockX()-1, target.getLocation().getBlockY()+2, target.getLocation().getBlockZ()-1);
			Block blockAboveBackBack = w.getBlockAt(target.getLocation().getBlockX(), target.getLocation().getBlockY()+2, target.getLocation().getBlockZ()-2);
			Block blockTop = w.getBlockAt(target.getLocation().getBlockX(), target.getLocation().getBlockY()+3, target.getLocation().getBlockZ()-2);
			// Only the exact string "true" sends the message, and it goes out before any block
			// changes.
			if(main.getConfig().getString("enable_bury_message").equals("true")){
				target.sendMessage(main.getConfig().getString("bury_message"));
			}
			// The pit is emptied after the teleport. It includes the block the target now occupies
			// and blockBelowFront directly above it.
			blockBelow.setType(Material.AIR);
			blockBelowDeep.setType(Material.AIR);
			blockBelowFront.setType(Material.AIR);
			blockBelowDeepFront.setType(Material.AIR);
			// blockAbove sits over the target's new column at ground level and caps the pit. The
			// flowers flank the slab behind it, and the stone lies one further back.
			blockAbove.setType(Material.STEP);
			blockAboveBack.setType(Material.STEP);
			blockAboveRightBack.setType(Material.YELLOW_FLOWER);
			blockAboveLeftBack.setType(Material.YELLOW_FLOWER);
			blockAboveBackBack.setType(Material.STONE);
			// Only the value 2 adds the stone at (x, y+3, z-2), stacked on the back stone; any
			// other value leaves it out.
			if(main.getConfig().getInt("grave_design") == 2){
				blockTop.setType(Material.STONE);
			}
			return true;
		}
		return true;
	}
}
