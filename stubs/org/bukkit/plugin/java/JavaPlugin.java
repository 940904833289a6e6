// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config;

    /** Called by the host before onEnable, as Bukkit's plugin loader does. */
    public final void init(File dataFolder, Map<String, PluginCommand> commands) {
        this.dataFolder = dataFolder;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** Null for a name that plugin.yml does not declare. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /** The data folder's config.yml over the defaults in the plug-in's own config.yml. */
    public FileConfiguration getConfig() {
        if (config == null) {
            Map<String, Object> values = new HashMap<String, Object>();
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                if (in != null) values.putAll(new Yaml().<Map<String, Object>>load(in));
                File file = new File(dataFolder, "config.yml");
                if (file.exists()) {
                    Map<String, Object> saved = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
                    if (saved != null) values.putAll(saved);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            config = new FileConfiguration(values);
        }
        return config;
    }

    /** Copies the plug-in's config.yml into the data folder unless one is there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) return;
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            dataFolder.mkdirs();
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
