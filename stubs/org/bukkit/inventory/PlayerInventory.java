// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

/** 36 storage slots, the first one held in hand, and four armour slots (boots, leggings, chestplate, helmet). */
public class PlayerInventory extends Inventory {
    private ItemStack[] armor = new ItemStack[4];

    public PlayerInventory(String owner) {
        super(owner, 36);
    }

    public ItemStack getItemInHand() {
        return contents[0] == null ? new ItemStack(Material.AIR, 0) : contents[0];
    }

    public void setItemInHand(ItemStack stack) {
        setItem(0, stack);
    }

    public ItemStack[] getStorageContents() {
        return getContents();
    }

    public void setStorageContents(ItemStack[] items) {
        contents = Arrays.copyOf(items, 36);
        changed();
    }

    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    public void setArmorContents(ItemStack[] items) {
        armor = Arrays.copyOf(items, 4);
        changed();
    }

    public ItemStack getHelmet() {
        return armor[3];
    }

    public void setHelmet(ItemStack helmet) {
        armor[3] = helmet;
        changed();
    }

    @Override
    public void clear() {
        Arrays.fill(armor, null);
        super.clear();
    }

    @Override
    public String toString() {
        return super.toString() + " armour " + Arrays.toString(armor);
    }
}
