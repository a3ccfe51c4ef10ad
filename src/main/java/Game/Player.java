package Game;

import java.awt.Color;
import java.awt.Graphics;

/**
 * The player walks sideways at SPEED pixels per tick while an arrow key is held.
 */
public class Player extends GameObject {
	static final double SPEED = 3;
	double dx = 0;

	public Player(double x, double y, int width, int height) {
		super(x, y, width, height);
	}

	public void moveLeft() {
		dx = -SPEED;
	}

	public void moveRight() {
		dx = SPEED;
	}

	public void moveStop() {
		dx = 0;
	}

	@Override
	public void move() {
		// He stays inside the 600 pixel wide field.
		x = Math.max(0, Math.min(600 - width, x + dx));
	}

	@Override
	public NameObject getName() {
		return NameObject.PLAYER;
	}

	@Override
	public void drawMe(Graphics g) {
		g.setColor(Color.blue);
		g.fillRect((int) x, (int) y, width, height);
	}
}
