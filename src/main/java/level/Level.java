/*
 * Holds the level number and draws it as a label. increment plays a point sound and returns the
 * new value. resetLevel sets it back to zero.
 */
package level;

import display.DisplayManager;
import display.GameObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

import sound.SoundManager;

public class Level extends GameObject {

	private int level;
	
	public Level(DisplayManager displayManager) {
		super(displayManager);
	}
	
	@Override
	public void drawme(Graphics g, JPanel j) {
		g.setColor(new Color(139, 105, 20));
		g.setFont(new Font("TimesRoman", Font.PLAIN, 25)); 
		g.drawString("Level : " + String.valueOf(level), 50, 60);
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Pre-increments, so the first call on a fresh level returns 1, and that value becomes the
	 * spike count.
	 */
	public int increment() {
		SoundManager.getSoundManager().play("sfx_point.wav");
		return ++level;
	}
	
	public void resetLevel() {
		level = 0;
	}
}
