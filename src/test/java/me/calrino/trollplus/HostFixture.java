package me.calrino.trollplus;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Starts the host as the README does: Alex and Steve online, the plug-in loaded from plugin.yml. */
public abstract class HostFixture {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    protected CraftServer server;
    protected CraftPlayer alex;
    protected CraftPlayer steve;

    @Before
    public void start() throws Exception {
        TrollPlus.freeze.clear();
        TrollPlus.lagg.clear();
        TrollPlus.laggmove.clear();
        TrollPlus.badspelling.clear();
        CraftServer.output.clear();
        server = new CraftServer();
        alex = server.join("Alex");
        steve = server.join("Steve");
        server.load(data.getRoot());
    }

    /** Console lines, as typed at the host. */
    protected void run(String... lines) {
        for (String line : lines) server.handle(line);
    }

    /** Replaces the data folder's config.yml; the plug-in's own values stand for the keys left out. */
    protected void config(String yaml) throws Exception {
        Files.write(new File(data.getRoot(), "config.yml").toPath(), yaml.getBytes("UTF-8"));
    }

    protected static String last(List<String> messages) {
        return messages.isEmpty() ? null : ChatColor.stripColor(messages.get(messages.size() - 1));
    }

    protected String console() {
        return last(server.console.messages);
    }

    protected static boolean printed(String text) {
        for (String line : CraftServer.output) {
            if (line.contains(text)) return true;
        }
        return false;
    }
}
