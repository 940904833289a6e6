/*
 * Registers the move, chat and interact listeners with Bukkit under TrollPlus.plugin. Building
 * this object does the registration, so the plugin must be set first.
 */
package me.calrino.trollplus.listeners;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class RegisterListeners {
	public RegisterListeners() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlayerMoveListener(), TrollPlus.plugin);
		pm.registerEvents(new PlayerChatListener(), TrollPlus.plugin);
		pm.registerEvents(new PlayerInteractListener(), TrollPlus.plugin);
	}
}
