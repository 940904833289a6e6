/*
 * Wraps three colourable particle types and draws them tinted with an RGB colour. Drawing goes
 * through the ParticleEffect constant of the same name, to either a player list or a range.
 */
package me.calrino.trollplus.util;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public enum ColoredParticle {
	
	MOB_SPELL("MOB_SPELL"),
	MOB_SPELL_AMBIENT("MOB_SPELL_AMBIENT"),
	RED_DUST("RED_DUST");
	
	/**
	 * This must equal a ParticleEffect constant name, or valueOf throws IllegalArgumentException.
	 */
	String name;
	
	ColoredParticle(String name) {
		this.name = name;
	}
	
	// Color components (0-255) are passed as offsets scaled to 0-1
	public void send(Location location, List<Player> players, int red, int green, int blue) {
		// For example, red 255, green 128 and blue 0 give offsets 1.0, about 0.502 and 0.0.
		ParticleEffect.valueOf(name).display((float)red/255, (float)green/255, (float)blue/255, 1, 0, location, players);
	}
	public void send(Location location, int range, int red, int green, int blue) {
		ParticleEffect.valueOf(name).display((float)red/255, (float)green/255, (float)blue/255, 1, 0, location, range);
	}
}
