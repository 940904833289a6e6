// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/** Any entity of the world; it serves as primed TNT and as a dropped item too. */
public class CraftEntity implements TNTPrimed {
    private final EntityType type;
    protected Location location;
    private int fireTicks;
    private Vector velocity = new Vector(0, 0, 0);
    /**
     * The fuse never counts down and nothing explodes here, while real primed TNT explodes when
     * its fuse runs out.
     */
    private int fuseTicks = 80;
    private ItemStack item;

    public CraftEntity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    protected String name() {
        return type.toString();
    }

    public EntityType getType() {
        return type;
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        // Always moves the entity and returns true, while Bukkit returns false for a dead entity
        // or one carrying passengers.
        location = to.clone();
        CraftServer.out("* " + name() + " teleported to " + to);
        return true;
    }

    public boolean isOnGround() {
        return location.getY() == location.getBlockY()
                && getWorld().getBlockAt(location.getBlockX(), location.getBlockY() - 1, location.getBlockZ()).getType() != Material.AIR;
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int ticks) {
        fireTicks = ticks;
        CraftServer.out("* " + name() + " burns for " + ticks + " ticks");
    }

    public Vector getVelocity() {
        return new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
    }

    public void setVelocity(Vector v) {
        velocity = v;
        CraftServer.out("* " + name() + " velocity " + v);
    }

    public int getFuseTicks() {
        return fuseTicks;
    }

    public void setFuseTicks(int ticks) {
        fuseTicks = ticks;
        CraftServer.out("* " + name() + " fuse " + ticks + " ticks");
    }

    public ItemStack getItemStack() {
        return item;
    }

    public void setItemStack(ItemStack item) {
        this.item = item;
    }
}
