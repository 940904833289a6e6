// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit;

public enum Particle {
    EXPLOSION_NORMAL, CRIT, SPELL_MOB, SPELL_MOB_AMBIENT, REDSTONE
}
