/*
 * Sends an online player a game-state-change packet built through reflection, so no
 * server-internal class is referenced at compile time. The version segment is cut from the server
 * class's package name and used to load the matching CraftPlayer, packet and Packet classes. With
 * no argument, or with an offline target, the command ends silently. A reflection failure prints
 * the stack trace and tells the sender the player could not be demotrolled.
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DemotrollCommand implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String string, String[] args) 
	{	
		if (!s.hasPermission("trollplus.demotroll")) {
			s.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		}
		
		if (args.length > 0){
			
			OfflinePlayer p = Bukkit.getOfflinePlayer(args[0]);
			
			if (p.isOnline()) {
					
				Player on = Bukkit.getPlayer(args[0]);
				
			    String packageName = Bukkit.getServer().getClass().getPackage().getName();
			    // Keeps only the text after the final dot of the package name, which is spliced
			    // into the class paths below.
			    String NMSVersion = packageName.substring(packageName.lastIndexOf(".") + 1, packageName.length());
			    
			    try
			    {
			      Class<?> CraftPlayer = Class.forName("org.bukkit.craftbukkit." + NMSVersion + ".entity.CraftPlayer");
			      Class<?> PacketPlayOutGameStateChange = Class.forName("net.minecraft.server." + NMSVersion + ".PacketPlayOutGameStateChange");
			      Class<?> Packet = Class.forName("net.minecraft.server." + NMSVersion + ".Packet");
			      // getConstructor must find a constructor taking a primitive int and a primitive
			      // float; if there is none, it throws and control goes to the catch.
			      Object packet = PacketPlayOutGameStateChange.getConstructor(Integer.TYPE, Float.TYPE).newInstance(5, 0);
			      Object craftPlayer = CraftPlayer.cast(on);
			      Object plrHandle = CraftPlayer.getMethod("getHandle").invoke(craftPlayer);
			      Object plConn = plrHandle.getClass().getField("playerConnection").get(plrHandle);
			      // sendPacket is looked up with the Packet class as its parameter type, so it
			      // matches the declared signature rather than the concrete packet class.
			      plConn.getClass().getMethod("sendPacket", Packet).invoke(plConn, packet);
			    }
			    catch (Exception ex) {
			      ex.printStackTrace();
			      s.sendMessage(TrollPlus.prefix + ChatColor.RED + "Player " + ChatColor.GOLD + p.getName() + ChatColor.RED + " could not be demotrolled.");
			      return true;
			    }
			    
			    s.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "Player " + ChatColor.GOLD + p.getName() + ChatColor.GRAY + " got demotrolled.");
				
			}
			
		}
		return true;
	}
}
