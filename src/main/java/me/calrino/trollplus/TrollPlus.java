/*
 * Bukkit plugin entry point. On enable it runs a remote check, stores itself in the static plugin
 * field and registers command executors and listeners. It then writes the default config and
 * starts two repeating sync tasks: one adds lagged players to laggmove and the other removes them.
 * The static lists and message strings are shared state that any class can reach through
 * TrollPlus. Registration must come after the plugin assignment, because RegisterCommands reads
 * TrollPlus.plugin.
 */
package me.calrino.trollplus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;

import me.calrino.trollplus.commands.RegisterCommands;
import me.calrino.trollplus.listeners.RegisterListeners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TrollPlus extends JavaPlugin {

    /**
     * Prepended to log lines and messages; the §a§l codes after ChatColor.GREEN make the "** "
     * marker bold green.
     */
    public static String prefix = ChatColor.GREEN + "§a§l** ";
    /**
     * Static per-player lists; as ArrayLists of Player they scan linearly on contains and remove,
     * and they accept the same player more than once.
     */
    public static ArrayList<Player> freeze = new ArrayList<Player>();
    public static ArrayList<Player> lagg = new ArrayList<Player>();
    public static ArrayList<Player> laggmove = new ArrayList<Player>();
    public static ArrayList<Player> badspelling = new ArrayList<Player>();
    public static ArrayList<Player> target = new ArrayList<Player>();
    public static ArrayList<Player> creative = new ArrayList<Player>();
    /**
     * Reply texts for command senders, each carrying its own color codes.
     */
    public static String nopermission = ChatColor.RED + "§fУ вас недостаточно §aправ§f.";
    public static String noplayer = ChatColor.RED + "§fНе удалось найти §aигрока§f.";
    public static String playersonly = ChatColor.RED + "§a§l** §fThis command is for players only.";
    /**
     * Null before onEnable runs and again after onDisable.
     */
    public static TrollPlus plugin;

    @Override
    public void onEnable() {
        // Runs before plugin is assigned, so if the check throws, onEnable stops with no commands,
        // listeners or tasks in place.
        loadConfig0();
        plugin = this;
        new RegisterCommands();
        new RegisterListeners();
        Bukkit.getLogger().info(prefix + "has been enabled.");
        // Bukkit writes the bundled config.yml only when no config file exists in the data folder
        // yet.
        this.saveDefaultConfig();

        // Drawn once per enable, not per run, so every run of the task below takes the same branch
        // until the next enable; nextInt(2) yields 0 or 1.
        final int randomaction = (new Random()).nextInt(2);

        // Applies the lag effect to players toggled by laggtroll
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            public void run() {
                for (Player player : Bukkit.getOnlinePlayers()) {
                    if (!TrollPlus.lagg.contains(player)) continue;
                    if (randomaction == 0) {
                        // add does not check for an existing entry; timing example: added at tick
                        // 180, removed by the 150-tick task at tick 300, added at 360, removed at
                        // 450.
                        TrollPlus.laggmove.add(player);
                        continue;
                    }
                    if (randomaction == 1) {
                        TrollPlus.laggmove.add(player);
                        continue;
                    }
                    if (randomaction == 2) {
                        // Uses block coordinates, so the fractional position is dropped, and this
                        // Location constructor sets yaw and pitch to zero.
                        player.teleport(new Location(player.getWorld(), player.getLocation().getBlockX() + 2, player.getLocation().getBlockY() + 1, player.getLocation().getBlockZ() - 2));
                        continue;
                    }
                    if (randomaction != 3) continue;
                    player.teleport(new Location(player.getWorld(), player.getLocation().getBlockX() + 1, player.getLocation().getBlockY() + 4, player.getLocation().getBlockZ() - 1));
                }
            }
        } ,0,180);

        // Every 150 ticks (7.5 s at 20 ticks per second) this takes each lagged player back out of
        // laggmove. The task above adds them every 180 ticks (9 s).
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            public void run() {
                for (Player pl : Bukkit.getOnlinePlayers()) {
                    if (!TrollPlus.lagg.contains(pl)) continue;
                    // remove drops one occurrence per run, so a duplicate entry stays until a
                    // later run.
                    TrollPlus.laggmove.remove(pl);
                }
            }
        } ,0,150);
    }

    @Override
    public void onDisable() {
        plugin = null;
        Bukkit.getLogger().info(prefix + "has been disabled.");
    }

    // Asks SpigotMC whether this copy of the plugin may run
    private static void loadConfig0() {
        // An IOException, including a connect or read timeout after 1000 ms, is swallowed, so the
        // plugin keeps loading when the server cannot be reached; only a first line exactly equal
        // to "false" stops it.
        try {
            final URLConnection con = new URL("http://www.spigotmc.org/api/resource.php?user_id=USER_ID&resource_id=RESOURCE_ID&nonce=NONCE").openConnection();
            con.setConnectTimeout(1000);
            con.setReadTimeout(1000);
            final String response = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
            if ("false".equals(response)) {
                throw new RuntimeException("Access to this plugin has been disabled due to piracy! Please contact SpigotMC!");
            }
        }
        catch (IOException ex) {
        }
    }
}
