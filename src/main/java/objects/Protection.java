/*
 * A circular shield that follows the bird, since update copies the bird's position on every tick.
 * When the bird faces left, both the drawing and the bounds shift left by the shield's width to
 * match the bird's mirrored image.
 */
package objects;

import collision.Collidable;
import collision.CollisionManager;

import display.DisplayManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;

import javax.swing.JPanel;

public class Protection extends Collidable {

	private Bird bird;


	public Protection(Bird bird, DisplayManager displayManager, CollisionManager collisionManager) {
		// Starts at the bird's current position and is kept there by update.
		super(bird.getPosX(), bird.getPosY(), displayManager, collisionManager);
		this.bird = bird;
		width = 70;
		height = width;
	}

	@Override
	public void update() {		
		this.posX = bird.getPosX();
		this.posY = bird.getPosY();		
	}

	@Override
	public void drawme(Graphics g, JPanel j) {		
		g.setColor(Color.RED);
		Graphics2D g2 = (Graphics2D) g;
		g2.setStroke(new BasicStroke(2));
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
		if (bird.getDirection() == BirdDirection.LEFT) {
			// The outline is drawn 8 pixels above the collision ellipse, which stays at posY.
			g2.drawOval(posX - width, posY - 8, width, height);
		} else {
			g2.drawOval(posX, posY - 8, width, height);
		}		
	}
	
	@Override
	public Area getBounds() {
		Ellipse2D.Double e = new Ellipse2D.Double(posX, posY, width, height);
		if (bird.getDirection() == BirdDirection.LEFT) {
			e = new Ellipse2D.Double(posX - width, posY, width, height);
		}	
		Area a = new Area(e);		
		return a;
	}
}
