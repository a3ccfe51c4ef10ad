/*
 * Builds each level's spikes. nextlevel discards the old spikes, raises the level counter and
 * flips which wall the spikes sit on. It then places one spike per level number, up to a cap, at
 * random heights. Each spike's colour is drawn from odds that depend on the level.
 */
package level;

import collision.CollisionManager;

import display.DisplayManager;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import objects.Spike;

public class LevelManager {

	private int cap_spikes = 20;
	private boolean oreïntatie; //false facing left, true facing right
	private List<Spike> spikes = new ArrayList<Spike>();

	private DisplayManager displayManager;
	private CollisionManager collisionManager;
	private Level level;

	public LevelManager(DisplayManager displayManager, CollisionManager collisionManager) {
		level = new Level(displayManager);
		this.collisionManager = collisionManager;
		this.displayManager = displayManager;
	}

	public void nextlevel() {
		for (Spike spike : spikes) {
			spike.finalize();
		}
		spikes.clear();
		int aantal_spikes = level.increment();
		Random rand = new Random();
		
		// Toggled on every call, so successive levels alternate walls; it starts false.
		oreïntatie = !oreïntatie;
		
		// Level 3 gives 3 spikes; level 25 is capped to 20.
		if (aantal_spikes > cap_spikes) {
			aantal_spikes = cap_spikes;
		}
		for (int i = 0; i < aantal_spikes; i++) {
			Color kleur = color();
			// Random top y from 0 to 710 inclusive.
			int pos = rand.nextInt(711);
			spikes.add(new Spike(oreïntatie, pos, kleur, displayManager, collisionManager));
		}
	}
	
	public int getLevel() {
		return level.getLevel();
	}
	
	/**
	 * Tiers are tested from the highest down. Level 12 with d 0.8 skips the 20 and 15 tiers and
	 * returns ORANGE in the 10 tier. Level 8 gives ORANGE only when d is above 0.8, otherwise
	 * BLACK.
	 */
	private Color color() {
		double d = Math.random();
		if (level.getLevel() > 20) {
			if (d > 0.5) {
				return Color.RED;
			} else if (d > 0.2) {
				return Color.ORANGE;
			}
		}
		if (level.getLevel() > 15) {
			if (d > 0.7) {
				return Color.RED;
			} else if (d > 0.4) {
				return Color.ORANGE;
			}
		}
		if (level.getLevel() > 10) {
			if (d > 0.9) {
				return Color.RED;
			} else if (d > 0.7) {
				return Color.ORANGE;
			}
		}
		if (level.getLevel() > 5) {
			if (d > 0.8) {
				return Color.ORANGE;
			}
		}
		return Color.BLACK;
	}
}
