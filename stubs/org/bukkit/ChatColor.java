// Stand-in for the Minecraft server's Bukkit API (1.12.2): only what TrollPlus calls. Not the real server.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), RED('c'), GRAY('7'), GOLD('6'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public static String stripColor(String input) {
        return input == null ? null : input.replaceAll("§[0-9a-fk-or]", "");
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
