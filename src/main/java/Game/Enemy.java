package Game;

import java.awt.Color;
import java.awt.Graphics;

/**
 * The enemy stands still where it is placed.
 */
public class Enemy extends GameObject {

	public Enemy(double x, double y, int width, int height) {
		super(x, y, width, height);
	}

	@Override
	public NameObject getName() {
		return NameObject.ENEMY;
	}

	@Override
	public void drawMe(Graphics g) {
		g.setColor(Color.red);
		g.fillRect((int) x, (int) y, width, height);
	}
}
