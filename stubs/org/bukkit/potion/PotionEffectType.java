// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, CONFUSION, SLOW_DIGGING, WEAKNESS, SLOW, POISON, REGENERATION, DAMAGE_RESISTANCE, ABSORPTION,
    FAST_DIGGING, FIRE_RESISTANCE, HEAL, JUMP, NIGHT_VISION
}
