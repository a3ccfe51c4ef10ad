/*
 * Fixed collidable strip along the bottom, 694 by 50, starting at x -50 and y 741.
 */
package objects;

import collision.Collidable;
import collision.CollisionManager;

import display.DisplayManager;

public class Fire extends Collidable {

	public Fire(DisplayManager displayManager, CollisionManager collisionManager) {
		super(-50, 741, displayManager, collisionManager);
		width = 694;
		height = 50;	
	}
}
