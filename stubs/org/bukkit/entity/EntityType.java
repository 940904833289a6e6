// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, PRIMED_TNT, DROPPED_ITEM, CREEPER, ZOMBIE, SPIDER, SLIME, SKELETON, PIG_ZOMBIE, ENDERMAN, CAVE_SPIDER,
    SILVERFISH, BLAZE, GUARDIAN, MAGMA_CUBE
}
