/*
 * A projectile sent from the bird toward a target point. The constructor fixes a horizontal step
 * of 10 pixels and an angle from the start point to the target. Each update moves y by the tangent
 * of that angle times the step.
 */
package objects;

import collision.Collidable;
import collision.CollisionManager;

import display.DisplayManager;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;

public class Missile extends Collidable {

	private int r = 20; //grootte
	private int vx;
	private double angle;
	private double vy;
	private double y; //hoogte met de breuk die posY niet bewaart
	private int power;

	public Missile(int schootx, int schooty, int startx, int starty, int power,
			DisplayManager displayManager, CollisionManager collisionManager) {
		super(startx, starty, displayManager, collisionManager);
		this.power = power;
		
		if (power > 50) {
			loadImage(getClass().getSimpleName() + "Blue.png");
		}
		
		if (schootx - posX >= 0) {
			vx = 10;
			angle = Math.atan(((float) schooty - posY)
					/ (schootx - posX));
		}
		// Subtracting PI turns the angle toward the left for drawing rotation while keeping its
		// tangent. With vx at -10, the vertical step still heads toward the target.
		if (schootx - posX < 0) {
			vx = -10;
			angle = Math.atan(((float) schooty - posY)
					/ (schootx - posX))
					- Math.PI;
		}
		width = 3 * r;
		height = r;
		y = posY;
	}

	@Override
	public void update() {
		// For a start of (100,100) and a target of (200,150), the tangent is 0.5, so each update
		// moves 10 right and 5 down.
		vy = Math.tan(angle) * vx;
		posX += vx;
		y += vy;
		posY = (int) Math.round(y);
	}

	@Override
	public void drawme(Graphics g, JPanel j) {
		Graphics2D g2d = (Graphics2D)g;			
		AffineTransform old = g2d.getTransform();		
		g2d.rotate(angle, posX, posY);		
		g2d.drawImage(image, posX, posY, 3*r, r, j);
		g2d.setTransform(old);
	}
	
	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		this.power = power;
	}
}
