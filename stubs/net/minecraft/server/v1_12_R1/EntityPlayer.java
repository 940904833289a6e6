// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package net.minecraft.server.v1_12_R1;

public class EntityPlayer {
    public PlayerConnection playerConnection;

    public EntityPlayer(String name) {
        playerConnection = new PlayerConnection(name);
    }
}
