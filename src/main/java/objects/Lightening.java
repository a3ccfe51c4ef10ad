/*
 * Fixed collidable strip across the top, 834 by 30, starting at x -120 and y 0.
 */
package objects;

import collision.Collidable;
import collision.CollisionManager;

import display.DisplayManager;

public class Lightening extends Collidable {

	public Lightening(DisplayManager displayManager, CollisionManager collisionManager) {
		super(-120, 0, displayManager, collisionManager);
		width = 834;
		height = 30;	
	}
}
