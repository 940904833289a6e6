// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/**
 * Only the player calls the plug-in makes; openInventory returns nothing here, unlike Bukkit's,
 * which returns an InventoryView.
 */
public interface Player extends Entity, CommandSender, OfflinePlayer {
    void kickPlayer(String message);

    void chat(String msg);

    double getHealth();

    void setHealth(double health);

    int getFoodLevel();

    void setFoodLevel(int value);

    boolean addPotionEffect(PotionEffect effect);

    void setPlayerTime(long time, boolean relative);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void sendTitle(String title, String subtitle);

    void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra);

    PlayerInventory getInventory();

    ItemStack getItemInHand();

    void openInventory(Inventory inventory);
}
