// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;

/** A flat world: solid dirt below y 64, air from there up, with the blocks that were changed. */
public class World {
    private final String name;
    private final Map<String, Material> changed = new HashMap<String, Material>();
    private final List<Entity> entities = new ArrayList<Entity>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Material getType(int x, int y, int z) {
        Material m = changed.get(x + "," + y + "," + z);
        return m != null ? m : y < 64 ? Material.DIRT : Material.AIR;
    }

    public void setType(int x, int y, int z, Material type) {
        changed.put(x + "," + y + "," + z, type);
        CraftServer.out("* block " + x + ", " + y + ", " + z + " in " + name + " is now " + type);
    }

    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<Player>();
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.getWorld() == this) players.add(p);
        }
        return players;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    private CraftEntity add(Location loc, EntityType type, String what) {
        CraftEntity e = new CraftEntity(type, loc.clone());
        entities.add(e);
        CraftServer.out("* " + what + " at " + loc);
        return e;
    }

    public Entity spawnEntity(Location loc, EntityType type) {
        return add(loc, type, "spawned " + type);
    }

    public <T extends Entity> T spawn(Location loc, Class<T> clazz) {
        // Only primed TNT can be spawned here, while Bukkit spawns any entity class it supports.
        if (clazz != TNTPrimed.class) throw new IllegalArgumentException("Cannot spawn " + clazz.getSimpleName());
        return clazz.cast(add(loc, EntityType.PRIMED_TNT, "spawned PRIMED_TNT"));
    }

    public void dropItemNaturally(Location loc, ItemStack item) {
        if (item == null || item.getType() == Material.AIR) throw new IllegalArgumentException("Cannot drop air");
        // Drops the item exactly at the given spot and returns nothing, while Bukkit offsets it
        // slightly at random and returns the Item.
        add(loc, EntityType.DROPPED_ITEM, "dropped " + item).setItemStack(item);
    }

    public void strikeLightning(Location loc) {
        // Only prints a line and adds or returns no entity, while Bukkit returns the
        // LightningStrike.
        CraftServer.out("* lightning strikes at " + loc);
    }

    public void playSound(Location loc, Sound sound, float volume, float pitch) {
        CraftServer.out("* sound " + sound + " at " + loc + ", volume " + volume + ", pitch " + pitch);
    }
}
