// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit;

public enum Material {
    AIR, DIRT, STONE, GLASS, WEB, STEP, YELLOW_FLOWER, PUMPKIN, POTATO_ITEM
}
