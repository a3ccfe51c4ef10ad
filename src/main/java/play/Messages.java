/*
 * Draws red text overlays at fixed pixel positions on the given Graphics: a death notice, or a
 * startup prompt with a large countdown number.
 */
package play;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Messages {
	public void showDeathMessage(Graphics g) {
		// Toont doodbericht
		g.setColor(Color.red);
		g.setFont(new Font("TimesRoman", Font.PLAIN, 50));
		g.drawString("You died!", 197, 200);
	}

	/**
	 * Sets its own color and fonts before drawing, so the caller's earlier Graphics state does not
	 * matter.
	 */
	public void showStartupMessage(Graphics g, int count) {
		// Toont startupbericht + countdown
		g.setColor(Color.RED);
		g.setFont(new Font("TimesRoman", Font.PLAIN, 30));
		g.drawString("Press space to jump!", 177, 120);
		g.drawString("Game is starting in:", 187, 160);
		g.setFont(new Font("TimesRoman", Font.PLAIN, 70));
		g.drawString(String.valueOf(count), 274, 250);
	}
}
