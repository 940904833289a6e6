// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Keeps a player's state in plain fields, stores messages and potion effects in public
 * collections, prints each change through the server's output, and a kick removes the player from
 * the server.
 */
public class CraftPlayer extends CraftEntity implements Player {
    private final CraftServer server;
    private final String name;
    private final EntityPlayer handle;
    private final PlayerInventory inventory;
    public final List<String> messages = new ArrayList<String>();
    public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
    private boolean op;
    private boolean online = true;
    private double health = 20;
    private int food = 20;
    private long playerTime;
    private String title;

    public CraftPlayer(CraftServer server, String name, Location location) {
        super(EntityType.PLAYER, location);
        this.server = server;
        this.name = name;
        this.handle = new EntityPlayer(name);
        this.inventory = new PlayerInventory(name);
    }

    @Override
    protected String name() {
        return name;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean value) {
        op = value;
    }

    /**
     * Any node gets the op flag in this stub, unlike Bukkit, which grants permissions node by
     * node.
     */
    public boolean hasPermission(String node) {
        return op;
    }

    public void sendMessage(String message) {
        messages.add(message);
        CraftServer.out("[" + name + "] " + message);
    }

    /** Moves without telling anyone, as a player's own step does. */
    public void setLocation(Location to) {
        location = to.clone();
    }

    public void kickPlayer(String message) {
        online = false;
        server.remove(this);
        CraftServer.out("* " + name + " was kicked: " + message);
    }

    /** Text starting with "/" runs that command as this player; other text is chat. */
    public void chat(String msg) {
        if (msg.startsWith("/")) {
            server.dispatchCommand(this, msg.substring(1));
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, msg);
        server.getPluginManager().callEvent(event);
        server.broadcastMessage("<" + name + "> " + event.getMessage());
    }

    public double getHealth() {
        return health;
    }

    /**
     * No range check here, unlike Bukkit, which throws for health outside zero to the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
        CraftServer.out("* " + name + " health " + health);
    }

    public int getFoodLevel() {
        return food;
    }

    public void setFoodLevel(int value) {
        food = value;
        CraftServer.out("* " + name + " food " + value);
    }

    /**
     * Always replaces and returns true, unlike Bukkit, which returns false when an effect of that
     * type is already active.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        CraftServer.out("* " + name + " gets " + effect);
        return true;
    }

    public long getPlayerTime() {
        return playerTime;
    }

    public void setPlayerTime(long time, boolean relative) {
        playerTime = time;
        CraftServer.out("* " + name + " player time " + time + (relative ? " (relative)" : ""));
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        CraftServer.out("* " + name + " hears " + sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
    }

    public String getTitle() {
        return title;
    }

    public void sendTitle(String title, String subtitle) {
        this.title = title;
        CraftServer.out("* " + name + " sees the title \"" + title + "\"" + (subtitle == null || subtitle.isEmpty() ? "" : " / \"" + subtitle + "\""));
    }

    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        CraftServer.out("* " + name + " sees particle " + particle + " at " + location + ", count " + count + ", offsets "
                + offsetX + ", " + offsetY + ", " + offsetZ + ", speed " + extra);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void openInventory(Inventory inv) {
        CraftServer.out("* " + name + " opens " + inv);
    }
}
