// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * The console host: one flat world, the players named on the command line, and the plug-in loaded
 * from its plugin.yml. Every line it prints is also kept in {@link #output}.
 */
public class CraftServer implements Server {
    public static final List<String> output = new ArrayList<String>();

    public static void out(String line) {
        line = ChatColor.stripColor(line);
        output.add(line);
        System.out.println(line);
    }

    /** The console sender: an operator. */
    public static class Console implements CommandSender {
        public final List<String> messages = new ArrayList<String>();

        public void sendMessage(String message) {
            messages.add(message);
            out("[CONSOLE] " + message);
        }

        public String getName() {
            return "CONSOLE";
        }

        public boolean isOp() {
            return true;
        }

        /**
         * Grants every node, while in Bukkit an operator still lacks a node whose registered
         * default is false.
         */
        public boolean hasPermission(String name) {
            return true;
        }
    }

    private final Logger logger = Logger.getLogger("Minecraft");
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final List<CraftPlayer> players = new ArrayList<CraftPlayer>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
    public final World world = new World("world");
    public final Console console = new Console();
    private JavaPlugin plugin;
    private int joined;

    public CraftServer() {
        logger.setUseParentHandlers(false);
        for (Handler h : logger.getHandlers()) logger.removeHandler(h);
        logger.addHandler(new Handler() {
            public void publish(LogRecord r) {
                out("[" + r.getLevel() + "] " + r.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        Bukkit.setServer(this);
    }

    /** The player stands on the ground, five blocks east of the one who joined before. */
    public CraftPlayer join(String name) {
        CraftPlayer p = new CraftPlayer(this, name, new Location(world, 5 * joined++, 64, 0));
        players.add(p);
        out("* " + name + " joined the game at " + p.getLocation());
        return p;
    }

    /** Reads plugin.yml, creates the main class with its commands and data folder, and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(File dataFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = CraftServer.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> c : declared.entrySet()) {
            commands.put(c.getKey(), new PluginCommand(c.getKey(), String.valueOf(c.getValue().get("usage"))));
        }
        // The main class is made through its no-argument constructor from the class path, while
        // Bukkit loads each plug-in jar in its own class loader.
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(dataFolder, commands);
        out("[INFO] Enabling " + description.get("name") + " v" + description.get("version"));
        try {
            plugin.onEnable();
        } catch (Throwable t) {
            out("[SEVERE] Error occurred while enabling " + description.get("name") + ": " + t);
        }
        return plugin;
    }

    public void stop() {
        // An exception from onDisable reaches the caller here, while Bukkit catches and logs it.
        plugin.onDisable();
    }

    public Map<String, PluginCommand> getCommands() {
        return commands;
    }

    /** As a server does: unknown commands get its line, an exception its internal-error line. */
    public boolean dispatchCommand(CommandSender sender, String line) {
        // Trims the line and splits on runs of spaces, so no empty arguments arise, while Bukkit
        // splits on each single space.
        String[] parts = line.trim().split(" +");
        String label = parts[0].toLowerCase();
        PluginCommand command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            return command.execute(sender, label, Arrays.copyOfRange(parts, 1, parts.length));
        } catch (Throwable t) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            out("[SEVERE] Unhandled exception executing command '" + label + "' in plugin TrollPlus");
            t.printStackTrace(System.out);
            return false;
        }
    }

    public Logger getLogger() {
        return logger;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Collection<CraftPlayer> getOnlinePlayers() {
        // Gives a modifiable snapshot, while CraftBukkit gives an unmodifiable live view of the
        // online players.
        return new ArrayList<CraftPlayer>(players);
    }

    public void remove(CraftPlayer player) {
        players.remove(player);
    }

    /** The online player of that name, else the one whose name starts with it. */
    public CraftPlayer getPlayer(String name) {
        for (CraftPlayer p : players) {
            if (p.getName().equalsIgnoreCase(name)) return p;
        }
        // Takes the first prefix match in join order, while Bukkit takes the match whose name is
        // closest in length to the typed text.
        for (CraftPlayer p : players) {
            if (p.getName().toLowerCase().startsWith(name.toLowerCase())) return p;
        }
        return null;
    }

    public OfflinePlayer getOfflinePlayer(final String name) {
        for (CraftPlayer p : players) {
            if (p.getName().equalsIgnoreCase(name)) return p;
        }
        return new OfflinePlayer() {
            public String getName() {
                return name;
            }

            public boolean isOnline() {
                return false;
            }
        };
    }

    public int broadcastMessage(String message) {
        for (CraftPlayer p : players) p.messages.add(message);
        out("[broadcast] " + message);
        return players.size();
    }

    /** One line of the console host's input; see the README. */
    public void handle(String line) {
        out("> " + line);
        String[] w = line.trim().split(" +");
        CraftPlayer p = w.length > 1 ? getPlayer(w[1]) : null;
        if (w[0].equals("wait") && w.length == 2) {
            scheduler.advance(Long.parseLong(w[1]));
        } else if (line.matches("\\S+: .*")) {
            CraftPlayer speaker = getPlayer(line.substring(0, line.indexOf(':')));
            if (speaker == null) out("No player named " + line.substring(0, line.indexOf(':')) + " is online.");
            else speaker.chat(line.substring(line.indexOf(':') + 2));
        } else if ((w[0].equals("move") && w.length == 5) || (w[0].matches("use|op") && w.length == 2)) {
            if (p == null) {
                out("No player named " + w[1] + " is online.");
            } else if (w[0].equals("op")) {
                p.setOp(true);
                out("* " + p.getName() + " is now an operator");
            } else if (w[0].equals("use")) {
                pluginManager.callEvent(new PlayerInteractEvent(p));
            } else {
                Location to = p.getLocation().add(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                PlayerMoveEvent event = new PlayerMoveEvent(p, p.getLocation(), to);
                pluginManager.callEvent(event);
                p.setLocation(event.getTo());
                out("* " + p.getName() + " is at " + p.getLocation());
            }
        } else {
            dispatchCommand(console, line);
        }
    }

    /** Players named in the arguments join; lines are read from standard input until "stop" or its end. */
    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer();
        for (String name : args) server.join(name);
        server.load(new File("plugins", "TrollPlus"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            if (!line.trim().isEmpty()) server.handle(line);
        }
        server.stop();
    }
}
