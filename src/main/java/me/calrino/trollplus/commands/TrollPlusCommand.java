/*
 * Answers the plugin's main command with either a version banner or one of six help pages that
 * list the troll commands. All of the work happens in onCommand, which walks one chain of checks
 * in a fixed order: no arguments, then the trollplus.help permission, then the argument count,
 * then the help subcommand and its page number. Each banner and page header reads the "version"
 * key from the plugin config, using the static plugin reference on TrollPlus. Every path returns
 * true, so Bukkit never falls back to printing the command's usage text.
 */
package me.calrino.trollplus.commands;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TrollPlusCommand implements CommandExecutor {
    
    /**
     * Holds no state of its own between calls: onCommand overwrites it from the static
     * TrollPlus.plugin each time, so every invocation shares whatever that static currently points
     * to.
     */
    private TrollPlus main;

	/**
	 * The order of the branches below is significant, because each one returns early and later
	 * checks rely on earlier ones having ruled cases out.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Assigned before any branch because the banner and every help header call
		// main.getConfig(), so this must happen even on the no-argument path.
		main = TrollPlus.plugin;
		// Placed ahead of the permission check, so any sender, even one without trollplus.help,
		// can see the version banner; it also guarantees that args[0] exists for every later
		// branch.
		if (args.length == 0){
			// FileConfiguration.getString returns null for a missing key, so without a "version"
			// entry the banner would read "TrollPlus vnull".
			sender.sendMessage(ChatColor.GREEN + "TrollPlus v" + main.getConfig().getString("version") + " coded by SampleAuthor.");
			return true;
		}
		else if (!sender.hasPermission("trollplus.help")){
			// Every use with at least one argument passes through here, so a sender without
			// trollplus.help gets only the shared prefix plus the no-permission text, whatever
			// subcommand they typed.
			sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
			return true;
		} 
	    else if (args.length > 2){
			// Rejects three or more arguments, for example "/trollplus help 2 x", before args[1]
			// is ever inspected; from this point args.length is either 1 or 2.
			sender.sendMessage(TrollPlus.prefix + "Please use /trollplus help.");
			return true;
		} 
	    else if (args[0].equalsIgnoreCase("help") && args.length ==1){
			sender.sendMessage(ChatColor.GOLD + "============== " + ChatColor.GREEN + "TrollPlus v" + main.getConfig().getString("version") + ChatColor.GRAY + " || Help Page 1" + ChatColor.GOLD + " ==============");
			sender.sendMessage(ChatColor.GREEN + "/optroll <player> " + ChatColor.GRAY + "Sends fake op message to the player.");
			sender.sendMessage(ChatColor.GREEN + "/deoptroll <player> " + ChatColor.GRAY + "Sends fake deop message to the player.");
			sender.sendMessage(ChatColor.GREEN + "/demotroll <player> " + ChatColor.GRAY + "Opens fake demomenu.");
			sender.sendMessage(ChatColor.GREEN + "/voidtroll <player> " + ChatColor.GRAY + "Teleports the player into the void.");
			sender.sendMessage(ChatColor.GREEN + "/spamtroll <player> " + ChatColor.GRAY + "Spams the player\'s chat.");
			sender.sendMessage(ChatColor.GREEN + "/bantroll <player> " + ChatColor.GRAY + "Kicks the player with the ban reason.");
			sender.sendMessage(ChatColor.GREEN + "/lifttroll <player> " + ChatColor.GRAY + "Lifts the player high in the air.");
			sender.sendMessage(ChatColor.GREEN + "/dirttroll <player> " + ChatColor.GRAY + "Fills the player\'s inventory with dirt.");
			// Each page ends with a hard-coded pointer to the next page number, so adding or
			// reordering pages means updating these footers by hand.
			sender.sendMessage(ChatColor.GREEN + "Use /trollplus help 2 to see help page number 2.");
			return true; 
	    } 
	    else if (args[0].equalsIgnoreCase("help") && args.length ==2){
	    	// Pages are chosen by a case-insensitive exact match on the literal strings "1" to
	    	// "6". "/trollplus help 3" gives args ["help","3"], which reaches this block and
	    	// matches the "3" branch, while "03" or "three" match nothing and fall through to the
	    	// final return.
	    	if (args[1].equalsIgnoreCase("1")){
	    		sender.sendMessage(ChatColor.GOLD + "============== " + ChatColor.GREEN + "TrollPlus v" + main.getConfig().getString("version") + ChatColor.GRAY + " || Help Page 1" + ChatColor.GOLD + " ==============");
				sender.sendMessage(ChatColor.GREEN + "/optroll <player> " + ChatColor.GRAY + "Sends fake op message to the player.");
				sender.sendMessage(ChatColor.GREEN + "/deoptroll <player> " + ChatColor.GRAY + "Sends fake deop message to the player.");
				sender.sendMessage(ChatColor.GREEN + "/demotroll <player> " + ChatColor.GRAY + "Opens fake demomenu.");
				sender.sendMessage(ChatColor.GREEN + "/voidtroll <player> " + ChatColor.GRAY + "Teleports the player into the void.");
				sender.sendMessage(ChatColor.GREEN + "/spamtroll <player> " + ChatColor.GRAY + "Spams the player\'s chat.");
				sender.sendMessage(ChatColor.GREEN + "/bantroll <player> " + ChatColor.GRAY + "Kicks the player with the ban reason.");
				sender.sendMessage(ChatColor.GREEN + "/lifttroll <player> " + ChatColor.GRAY + "Lifts the player high in the air.");
				sender.sendMessage(ChatColor.GREEN + "/dirttroll <player> " + ChatColor.GRAY + "Fills the player\'s inventory with dirt.");
				sender.sendMessage(ChatColor.GREEN + "Use /trollplus help 2 to see help page number 2.");
				return true;
	    	}
	    	else if (args[1].equalsIgnoreCase("2")){
	    		// Page 2 follows the same layout as page 1: a gold-framed header carrying the
	    		// config version and the page number, then one green-command, gray-description
	    		// line per entry.
	    		sender.sendMessage(ChatColor.GOLD + "============== " + ChatColor.GREEN + "TrollPlus v" + main.getConfig().getString("version") + ChatColor.GRAY + " || Help Page 2" + ChatColor.GOLD + " ==============");
		 		sender.sendMessage(ChatColor.GREEN + "/burntroll <player> " + ChatColor.GRAY + "Lights up the player.");
		 		sender.sendMessage(ChatColor.GREEN + "/titletroll <player> " + ChatColor.GRAY + "Sends the title");
		 		sender.sendMessage(ChatColor.GREEN + "/healtroll <player> " + ChatColor.GRAY + "Sets the player\'s health to 1/2 heart.");
		 		sender.sendMessage(ChatColor.GREEN + "/explodetroll <player> " + ChatColor.GRAY + "Explodes the player.");
		 		// The only entry on this page that takes two player arguments; the usage hint
		 		// shows both as p1 and p2.
		 		sender.sendMessage(ChatColor.GREEN + "/switchtroll <p1> <p2> " + ChatColor.GRAY + "Switches the players location.");
		 		sender.sendMessage(ChatColor.GREEN + "/jointroll <player>  " + ChatColor.GRAY + "Sends fake join message to the player.");
		 		sender.sendMessage(ChatColor.GREEN + "/leavetroll <player> " + ChatColor.GRAY + "Sends fake leave message to the player.");
		 		sender.sendMessage(ChatColor.GREEN + "/droptroll <player>" + ChatColor.GRAY + "Forces the player to drop an item.");
		 		sender.sendMessage(ChatColor.GREEN + "Use /trollplus help 3 to see help page number 3.");
		 		return true;
	    	}
	    	else if (args[1].equalsIgnoreCase("3")){
	    		sender.sendMessage(ChatColor.GOLD + "============== " + ChatColor.GREEN + "TrollPlus v" + main.getConfig().getString("version") + ChatColor.GRAY + " || Help Page 3" + ChatColor.GOLD + " ==============");
		 		sender.sendMessage(ChatColor.GREEN + "/freezetroll <player> " + ChatColor.GRAY + "Freezes the player. (Toggle)");
		 		sender.sendMessage(ChatColor.GREEN + "/cleartroll <player> " + ChatColor.GRAY + "Clears the player\'s inventory.");
		 		sender.sendMessage(ChatColor.GREEN + "/starvetroll <player> " + ChatColor.GRAY + "Makes the player starve.");
		 		// The slap entry advertises a second argument whose value is either normal or
		 		// strong.
		 		sender.sendMessage(ChatColor.GREEN + "/slaptroll <player> <normal/strong> " + ChatColor.GRAY + "Slaps the player.");
		 		sender.sendMessage(ChatColor.GREEN + "/laggtroll <player> " + ChatColor.GRAY + "Makes the player lagg. (Toggle)");
		 		sender.sendMessage(ChatColor.GREEN + "/pumpkintroll <player>  " + ChatColor.GRAY + "Gives a pumpkin on player\'s head.");
		 		sender.sendMessage(ChatColor.GREEN + "/hacktroll <player> " + ChatColor.GRAY + "Kicks the player for hacking.");
		 		sender.sendMessage(ChatColor.GREEN + "/drunktroll <player>" + ChatColor.GRAY + "Makes the player drunk.");
		 		sender.sendMessage(ChatColor.GREEN + "Use /trollplus help 4 to see help page number 4.");
		 		return true;
	    	}
	    	else if (args[1].equalsIgnoreCase("4")){
	    		sender.sendMessage(ChatColor.GOLD + "============== " + ChatColor.GREEN + "TrollPlus v" + main.getConfig().getString("version") + ChatColor.GRAY + " || Help Page 4" + ChatColor.GOLD + " ==============");
		 		sender.sendMessage(ChatColor.GREEN + "/publicinvtroll <player> " + ChatColor.GRAY + "Opens the player\'s inventory publicly.");
		 		sender.sendMessage(ChatColor.GREEN + "/timeswitchtroll <player> " + ChatColor.GRAY + "Switches the time. (day/night)");
		 		sender.sendMessage(ChatColor.GREEN + "/potatotroll <player> " + ChatColor.GRAY + "Gives the player a Holy Potato.");
		 		sender.sendMessage(ChatColor.GREEN + "/disarmtroll <player> " + ChatColor.GRAY + "Removes the player\'s armor.");
		 		// This entry is named trollachievement rather than following the other entries'
		 		// pattern, and it takes three arguments: a player, an achievement, and a global or
		 		// private scope.
		 		sender.sendMessage(ChatColor.GREEN + "/trollachievement <player> <achievement> <global/private> " + ChatColor.GRAY + "Broadcasts a fake-achievement.");
		 		sender.sendMessage(ChatColor.GREEN + "/badspellingtroll <player> " + ChatColor.GRAY + "Enables/Disables badspellingtroll.");
		 		sender.sendMessage(ChatColor.GREEN + "/blindtroll <player> " + ChatColor.GRAY + "Adds blindness effect to the player.");
		 		sender.sendMessage(ChatColor.GREEN + "/slowtroll <player> " + ChatColor.GRAY + "Adds slowness effect to the player.");
		 		sender.sendMessage(ChatColor.GREEN + "Use /trollplus help 5 to see help page number 5.");
		 		return true;
	    	}
	    	else if (args[1].equalsIgnoreCase("5")){
	    		sender.sendMessage(ChatColor.GOLD + "============== " + ChatColor.GREEN + "TrollPlus v" + main.getConfig().getString("version") + ChatColor.GRAY + " || Help Page 5" + ChatColor.GOLD + " ==============");
				sender.sendMessage(ChatColor.GREEN + "/poisontroll <player> " + ChatColor.GRAY + "Adds poison effect to the player.");
				sender.sendMessage(ChatColor.GREEN + "/chattroll <player> <message> " + ChatColor.GRAY + "Force chats the player.");
				sender.sendMessage(ChatColor.GREEN + "/commandtroll <player> <command> " + ChatColor.GRAY + "Force commands the player.");
				sender.sendMessage(ChatColor.GREEN + "/traptroll <player> " + ChatColor.GRAY + "Traps the player.");
				sender.sendMessage(ChatColor.GREEN + "/webtroll <player> " + ChatColor.GRAY + "Spawns cobwebs around the player.");
				sender.sendMessage(ChatColor.GREEN + "/rotatetroll <player> " + ChatColor.GRAY + "Rotates the player\'s head.");
				sender.sendMessage(ChatColor.GREEN + "/lightningtroll <player> " + ChatColor.GRAY + "A lightning strikes the player.");
				// Besides the player, the gang entry takes a monster type as its second argument.
				sender.sendMessage(ChatColor.GREEN + "/gangtroll <player> <monster> " + ChatColor.GRAY + "Gang attacks the player.");
				sender.sendMessage(ChatColor.GREEN + "Use /trollplus help 6 to see help page number 6.");
				return true;
	    	}
	    	else if (args[1].equalsIgnoreCase("6")){
	    		// Page 6 is the last one: its footer is a plain closing line, not a pointer to a
	    		// page 7.
	    		sender.sendMessage(ChatColor.GOLD + "============== " + ChatColor.GREEN + "TrollPlus v" + main.getConfig().getString("version") + ChatColor.GRAY + " || Help Page 6" + ChatColor.GOLD + " ==============");
				sender.sendMessage(ChatColor.GREEN + "/bombtroll <player> <time> " + ChatColor.GRAY + "Makes the player explode. (time)");
				sender.sendMessage(ChatColor.GREEN + "/stoptroll <player> " + ChatColor.GRAY + "Kicks the player with stop reason.");
				sender.sendMessage(ChatColor.GREEN + "/tnttroll <player> " + ChatColor.GRAY + "Spawns a tnt near a player.");
				sender.sendMessage(ChatColor.GREEN + "/burytroll <player> " + ChatColor.GRAY + "Traps the player.");
				sender.sendMessage(ChatColor.GREEN + "/paytroll <player> " + ChatColor.GRAY + "Sends fake cash to a player.");
				sender.sendMessage(ChatColor.GREEN + "/screamtroll <player> " + ChatColor.GRAY + "Plays a scream sound to the player.");
				sender.sendMessage(ChatColor.GREEN + "More commands are going to get added in the future. - SampleAuthor");
				return true;
	    	}
	    }
		
		// Reached when the single argument is something other than "help" (for example "/trollplus
		// reload"), when two arguments do not start with "help", or when the page number is not
		// one of "1" to "6" (for example "help 7"). In each of these cases nothing is sent and
		// true is returned, so the sender sees no reply and no usage text.
		return true;
	}

}
