package Game;

import java.awt.Color;
import java.awt.Graphics;

/**
 * The crosshair drawn at the mouse position.
 */
public class Bullseye {
	int x, y;

	public void DrawBullseye(Graphics g) {
		g.setColor(Color.black);
		g.drawOval(x - 10, y - 10, 20, 20);
		g.drawLine(x - 15, y, x + 15, y);
		g.drawLine(x, y - 15, x, y + 15);
	}
}
