// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

public class Inventory {
    protected final String owner;
    protected ItemStack[] contents;

    public Inventory(String owner, int size) {
        this.owner = owner;
        this.contents = new ItemStack[size];
    }

    public ItemStack getItem(int index) {
        return contents[index];
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item;
        changed();
    }

    /** Puts each stack into the first empty slot; a stack that finds none is left out. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int free = Arrays.asList(contents).indexOf(null);
            if (free >= 0) contents[free] = item;
        }
        changed();
    }

    /** Removes every stack equal to the given one. */
    public void remove(ItemStack item) {
        for (int i = 0; i < contents.length; i++) {
            if (item.equals(contents[i])) contents[i] = null;
        }
        changed();
    }

    public void clear() {
        Arrays.fill(contents, null);
        changed();
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }

    protected void changed() {
        CraftServer.out("* " + this);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(owner + "'s inventory:");
        for (int i = 0; i < contents.length; i++) {
            if (contents[i] != null) s.append(" [" + i + "] " + contents[i]);
        }
        return s.toString();
    }
}
