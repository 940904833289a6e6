// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package net.minecraft.server.v1_12_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

public class PlayerConnection {
    private final String name;
    public final List<Packet> sent = new ArrayList<Packet>();

    public PlayerConnection(String name) {
        this.name = name;
    }

    public void sendPacket(Packet packet) {
        sent.add(packet);
        CraftServer.out("* packet " + packet + " sent to " + name);
    }
}
