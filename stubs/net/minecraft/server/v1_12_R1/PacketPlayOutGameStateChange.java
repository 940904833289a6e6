// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutGameStateChange implements Packet {
    private final int reason;
    private final float value;

    public PacketPlayOutGameStateChange(int reason, float value) {
        this.reason = reason;
        this.value = value;
    }

    @Override
    public String toString() {
        return "PacketPlayOutGameStateChange(" + reason + ", " + value + ")";
    }
}
