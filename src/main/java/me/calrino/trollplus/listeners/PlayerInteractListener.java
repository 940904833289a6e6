/*
 * Gives a burst of potion effects to a player who uses a gold-named "Holy Potato", and takes the
 * item from them. On each interact event it builds a fresh reference potato and compares it to the
 * held item. It then reads the effect length from the plugin config.
 */
package me.calrino.trollplus.listeners;

import me.calrino.trollplus.TrollPlus;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerInteractListener implements Listener {
	
	private TrollPlus main;
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		PlayerInventory inv = p.getInventory();
		// Reassigned on every event from the static plugin reference, so that reference must be
		// set before any interaction.
		this.main = TrollPlus.plugin;
		
		// Amount 1 is part of the match, because ItemStack.equals also compares amount: a held
		// stack of two named potatoes does not trigger.
		ItemStack potato = new ItemStack(Material.POTATO_ITEM, 1);
		ItemMeta potatoitemmeta = potato.getItemMeta();
		potatoitemmeta.setDisplayName(ChatColor.GOLD + "Holy Potato");
		potato.setItemMeta(potatoitemmeta);
		
		if(p.getItemInHand().equals(potato)) {
			// The config value is in seconds and defaults to 5. Multiplied by 20 it gives ticks,
			// so 5 seconds becomes 100 ticks.
			int time = main.getConfig().getInt("potato_time", 5);
			inv.remove(inv.getItemInHand());
			
			p.sendMessage(ChatColor.GOLD + "Nom nom, this potato is good!");
			// Amplifier 1 means the second level of each effect.
			p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, time*20, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, time*20, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, time*20, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, time*20, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, time*20, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, time*20, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, time*20, 1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, time*20, 1));
		}
	}

}
