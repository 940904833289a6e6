/*
 * Wraps a small set of Bukkit particles and sends one to players. The receivers are either those
 * in the centre's world within a range, or an explicit list.
 */
package me.calrino.trollplus.util;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {
	
	EXPLOSION_NORMAL(Particle.EXPLOSION_NORMAL),
	CRIT(Particle.CRIT),
	MOB_SPELL(Particle.SPELL_MOB),
	MOB_SPELL_AMBIENT(Particle.SPELL_MOB_AMBIENT),
	RED_DUST(Particle.REDSTONE);
	
	Particle particle;
	
	ParticleEffect(Particle particle) {
		this.particle = particle;
	}
	
	// Shown to every player in center's world within range blocks of it
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for (Player player : center.getWorld().getPlayers()) {
			// The limit is inclusive, so a player exactly range blocks away still sees it.
			if (player.getLocation().distance(center) <= range) {
				player.spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}
	
	/**
	 * There is no distance check here: every listed player gets the particle.
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, List<Player> players) {
		for (Player player : players) {
			player.spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
		}
	}
}
