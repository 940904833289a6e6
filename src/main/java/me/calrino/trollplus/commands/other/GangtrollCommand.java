/*
 * Surrounds an online player with eight mobs of one chosen kind. A permission check and a check
 * for exactly two arguments come first. The first argument is then resolved to an online player,
 * and the second, compared without regard to case, picks one of twelve entity types. Eight spawn
 * points are built on a ring two blocks out from the player's block. The sender is told, the mobs
 * are spawned, and a configurable message may then go to the target; every path returns true, so
 * Bukkit never falls back to the command's usage text.
 */
package me.calrino.trollplus.commands.other;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * Keeps no state between calls except the plugin reference, which is overwritten on every call
 * that passes the permission check.
 */
public class GangtrollCommand implements CommandExecutor {

    /**
     * Plugin instance, used only to read config values. It is set inside onCommand rather than in
     * a constructor, so it stays null until the first call gets past the permission check.
     */
    private TrollPlus main;

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Permission is tested before anything else. A sender without it gets the no-permission
        // text even for malformed input, and nothing further runs.
        if (!sender.hasPermission("trollplus.gangtroll")) {
            sender.sendMessage(TrollPlus.prefix + TrollPlus.nopermission);
            return true;
        }
        main = TrollPlus.plugin;
        // The three length checks send the same usage text for zero, one, or three or more
        // arguments, so only exactly two arguments reach the spawning code.
        if (args.length == 0) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./gangtroll <player> <monster>");
            return true;
        }
        if (args.length == 1) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./gangtroll <player> <monster>");
            return true;
        }
        if (args.length > 2) {
            sender.sendMessage(TrollPlus.prefix + ChatColor.RED + "Wrong syntax. Use: ./gangtroll <player> <monster>");
            return true;
        }
        // Always true at this point, because every other length has already returned above.
        if (args.length == 2) {
            // Resolves the name to an online player. A null result means no match, and the command
            // stops before any location is built.
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.RED + TrollPlus.noplayer);
                return true;
            }
            // Each point uses the target's integer block coordinates, not the exact position, so
            // mobs land on block corners at the player's block height. Example: a player at x
            // 10.7, y 64.2, z -3.4 is in block (10, 64, -4), so this point is (10, 64, -2) and the
            // last point below is (8, 64, -6).
            Location locationZPlus = new Location(target.getWorld(), target.getLocation().getBlockX(), target.getLocation().getBlockY(), target.getLocation().getBlockZ() + 2);
            Location locationZMinus = new Location(target.getWorld(), target.getLocation().getBlockX(), target.getLocation().getBlockY(), target.getLocation().getBlockZ() - 2);
            Location locationXPlus = new Location(target.getWorld(), target.getLocation().getBlockX() + 2, target.getLocation().getBlockY(), target.getLocation().getBlockZ());
            Location locationXMinus = new Location(target.getWorld(), target.getLocation().getBlockX() - 2, target.getLocation().getBlockY(), target.getLocation().getBlockZ());
            // The four diagonal points are two blocks out on both axes, about 2.83 blocks from the
            // centre, while the four axis points above are exactly 2 away. Together they are the
            // corners and edge midpoints of a 5 by 5 block square centred on the player's block.
            Location locationXPlusZPlus = new Location(target.getWorld(), target.getLocation().getBlockX() + 2, target.getLocation().getBlockY(), target.getLocation().getBlockZ() + 2);
            Location locationXPlusZMinus = new Location(target.getWorld(), target.getLocation().getBlockX() + 2, target.getLocation().getBlockY(), target.getLocation().getBlockZ() - 2);
            Location locationXMinusZPlus = new Location(target.getWorld(), target.getLocation().getBlockX() - 2, target.getLocation().getBlockY(), target.getLocation().getBlockZ() + 2);
            Location locationXMinusZMinus = new Location(target.getWorld(), target.getLocation().getBlockX() - 2, target.getLocation().getBlockY(), target.getLocation().getBlockZ() - 2);
            // The second argument is matched case-insensitively against twelve fixed names. The
            // locations above are built before this test, so an unknown name still pays for that
            // work but spawns nothing and sends nothing.
            if (args[1].equalsIgnoreCase("creeper")) {
                // The confirmation goes to the sender before any spawn call, so it has already
                // been shown even if a spawn call throws part way through.
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                // Each spawn uses the world stored in its own location, which is the target's
                // world for all eight. The positions are not checked against solid blocks, and no
                // attribute is set on the spawned mob afterwards.
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.CREEPER);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.CREEPER);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.CREEPER);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.CREEPER);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.CREEPER);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.CREEPER);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.CREEPER);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.CREEPER);
                // The flag is read as text and compared to "true" with equals, so only a value
                // whose string form is exactly "true" enables the message. The check runs once per
                // call, after all eight mobs exist.
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    // The configured text is sent as it stands, without the plugin prefix and
                    // without any colour-code translation.
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                // Reached when the message is disabled. The result is the same as the branch
                // above: both end the command as handled.
                return true;
            }
            // This branch has the same ring, confirmation and message flow as the creeper branch,
            // with only the entity type changed. Each of the twelve branches repeats this whole
            // block, so a change to the ring, the confirmation or the message must be made in
            // every one of them.
            if (args[1].equalsIgnoreCase("zombie")) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.ZOMBIE);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.ZOMBIE);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.ZOMBIE);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.ZOMBIE);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.ZOMBIE);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.ZOMBIE);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.ZOMBIE);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.ZOMBIE);
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                return true;
            }
            // The argument names here, and in the zombie, slime, skeleton, enderman, silverfish,
            // blaze and guardian branches, match the enum constant names apart from case.
            if (args[1].equalsIgnoreCase("spider")) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.SPIDER);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.SPIDER);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.SPIDER);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.SPIDER);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.SPIDER);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.SPIDER);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.SPIDER);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.SPIDER);
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                return true;
            }
            // Slime gets the same bare spawnEntity call as every other type. No size is chosen
            // here, and nothing is adjusted after spawning.
            if (args[1].equalsIgnoreCase("slime")) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.SLIME);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.SLIME);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.SLIME);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.SLIME);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.SLIME);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.SLIME);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.SLIME);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.SLIME);
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                return true;
            }
            // Same eight-point pattern; the only difference from the neighbouring branches is the
            // entity type passed to spawnEntity.
            if (args[1].equalsIgnoreCase("skeleton")) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.SKELETON);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.SKELETON);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.SKELETON);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.SKELETON);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.SKELETON);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.SKELETON);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.SKELETON);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.SKELETON);
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                return true;
            }
            // The argument is written as one word, "zombiepigman", and maps to PIG_ZOMBIE. Forms
            // such as "pig_zombie" or "zombie_pigman" match no branch and fall through to the
            // silent return at the end.
            if (args[1].equalsIgnoreCase("zombiepigman")) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.PIG_ZOMBIE);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.PIG_ZOMBIE);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.PIG_ZOMBIE);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.PIG_ZOMBIE);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.PIG_ZOMBIE);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.PIG_ZOMBIE);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.PIG_ZOMBIE);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.PIG_ZOMBIE);
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                return true;
            }
            // Enderman follows the same flow. The message flag is read fresh from config on each
            // call, so a config change applies to the next use without reconstructing this
            // executor.
            if (args[1].equalsIgnoreCase("enderman")) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.ENDERMAN);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.ENDERMAN);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.ENDERMAN);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.ENDERMAN);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.ENDERMAN);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.ENDERMAN);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.ENDERMAN);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.ENDERMAN);
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                return true;
            }
            // The argument "cavespider" is written without an underscore and maps to CAVE_SPIDER.
            // "cave_spider" is not accepted.
            if (args[1].equalsIgnoreCase("cavespider")) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.CAVE_SPIDER);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.CAVE_SPIDER);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.CAVE_SPIDER);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.CAVE_SPIDER);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.CAVE_SPIDER);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.CAVE_SPIDER);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.CAVE_SPIDER);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.CAVE_SPIDER);
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                return true;
            }
            // Silverfish follows the same pattern; the argument matches the enum name directly.
            if (args[1].equalsIgnoreCase("silverfish")) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.SILVERFISH);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.SILVERFISH);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.SILVERFISH);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.SILVERFISH);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.SILVERFISH);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.SILVERFISH);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.SILVERFISH);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.SILVERFISH);
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                return true;
            }
            // Blaze follows the same pattern. All eight spawn calls run before the config is read,
            // so a config error here would come after the mobs already exist.
            if (args[1].equalsIgnoreCase("blaze")) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.BLAZE);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.BLAZE);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.BLAZE);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.BLAZE);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.BLAZE);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.BLAZE);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.BLAZE);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.BLAZE);
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                return true;
            }
            // Guardian follows the same pattern; nothing checks whether the points are in water or
            // air.
            if (args[1].equalsIgnoreCase("guardian")) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.GUARDIAN);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.GUARDIAN);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.GUARDIAN);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.GUARDIAN);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.GUARDIAN);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.GUARDIAN);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.GUARDIAN);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.GUARDIAN);
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                return true;
            }
            // The argument "magmacube" is written as one word and maps to MAGMA_CUBE, the last of
            // the twelve accepted names.
            if (args[1].equalsIgnoreCase("magmacube")) {
                sender.sendMessage(TrollPlus.prefix + ChatColor.GRAY + "You have gangtrolled " + ChatColor.GOLD + target.getName() + ChatColor.GRAY + ".");
                locationZPlus.getWorld().spawnEntity(locationZPlus, EntityType.MAGMA_CUBE);
                locationZMinus.getWorld().spawnEntity(locationZMinus, EntityType.MAGMA_CUBE);
                locationXPlus.getWorld().spawnEntity(locationXPlus, EntityType.MAGMA_CUBE);
                locationXMinus.getWorld().spawnEntity(locationXMinus, EntityType.MAGMA_CUBE);
                locationXPlusZPlus.getWorld().spawnEntity(locationXPlusZPlus, EntityType.MAGMA_CUBE);
                locationXPlusZMinus.getWorld().spawnEntity(locationXPlusZMinus, EntityType.MAGMA_CUBE);
                locationXMinusZPlus.getWorld().spawnEntity(locationXMinusZPlus, EntityType.MAGMA_CUBE);
                locationXMinusZMinus.getWorld().spawnEntity(locationXMinusZMinus, EntityType.MAGMA_CUBE);
                if (main.getConfig().getString("enable_gang_message").equals("true")) {
                    target.sendMessage(main.getConfig().getString("gang_message"));
                    return true;
                }
                return true;
            }
        }
        // In practice this is reached only when the second argument matches none of the twelve
        // names. The sender gets no error message in that case.
        return true;
    }

}
