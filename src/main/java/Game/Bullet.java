package Game;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A bullet flies in a straight line at SPEED pixels per tick.
 */
public class Bullet extends GameObject {
	static final double SPEED = 5;
	double vx, vy;

	public Bullet(double x, double y, int width, int height) {
		super(x, y, width, height);
	}

	/**
	 * Aims the bullet from (fromX, fromY) toward (toX, toY); a click on the starting point itself
	 * shoots straight up.
	 */
	public void InitShoot(double fromX, double fromY, double toX, double toY) {
		double afstand = Math.hypot(toX - fromX, toY - fromY);
		if (afstand == 0) {
			vx = 0;
			vy = -SPEED;
		} else {
			vx = (toX - fromX) / afstand * SPEED;
			vy = (toY - fromY) / afstand * SPEED;
		}
	}

	@Override
	public void move() {
		x += vx;
		y += vy;
	}

	@Override
	public NameObject getName() {
		return NameObject.BULLET;
	}

	@Override
	public void drawMe(Graphics g) {
		g.setColor(Color.black);
		g.fillOval((int) x, (int) y, width, height);
	}
}
