// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    EntityType getType();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    boolean isOnGround();

    int getFireTicks();

    void setFireTicks(int ticks);

    Vector getVelocity();

    void setVelocity(Vector velocity);
}
