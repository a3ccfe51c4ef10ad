package collision;

import display.DisplayManager;
import display.GameObject;

import java.awt.Rectangle;
import java.awt.geom.Area;

/**
 * A game object that the CollisionManager checks against the others.
 */
public class Collidable extends GameObject {

	protected CollisionManager collisionManager;

	public Collidable(int x, int y, DisplayManager displayManager, CollisionManager collisionManager) {
		super(displayManager);
		posX = x;
		posY = y;
		this.collisionManager = collisionManager;
		collisionManager.add(this);
	}

	/**
	 * The rectangle of the object, unless a subclass gives its own shape.
	 */
	public Area getBounds() {
		return new Area(new Rectangle(posX, posY, width, height));
	}

	public int getPosX() {
		return posX;
	}

	public int getPosY() {
		return posY;
	}

	@Override
	public void finalize() {
		super.finalize();
		collisionManager.remove(this);
	}
}
