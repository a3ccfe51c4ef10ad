package Game;

import java.awt.Graphics;

/**
 * Base of everything WarriorPaneel keeps in its objects list; x and y are the top-left corner.
 */
public abstract class GameObject {
	double x, y;
	int width, height;

	public GameObject(double x, double y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public abstract NameObject getName();

	public abstract void drawMe(Graphics g);

	// Called by MyTask on every tick; objects that stand still keep this empty step.
	public void move() {
	}
}
