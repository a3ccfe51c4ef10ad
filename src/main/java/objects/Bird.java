package objects;

import collision.Collidable;
import collision.CollisionManager;

import display.DisplayManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;

import javax.swing.JPanel;

import play.PlayPanel;

import sound.SoundManager;

/**
 * Player bird: projectile motion each tick, bouncing off the side walls and holding missiles and
 * temporary protection.
 */
public class Bird extends Collidable {

	private double x = 297; //centrum
	private double y = 385; //centrum
	
	private int r = 65; // radius
	boolean immune = false;
	boolean dead = false;
	private BirdPosition position;
	private BirdDirection direction = BirdDirection.RIGHT; // direction of the bird
	private Protection protection;

	// !!!Good to know physics
	private int speed = 40; //launch speed
	
	private double deltaTime = 0.15; //TIJD IN SEC.
	private double ay = -9.8; // acceleration in y
	private double ax = 0; // acceleration in x
	private double angle = 45; // angle in degrees
	/**
	 * 40 at 45 degrees gives vx and vy of about 28.3 each.
	 */
	private double vx = speed * Math.cos(angle * (Math.PI / 180));
	// angle naar radialen : angle * PI/180 = angle * 0,017453292519943
	// ofwel degree * pi/180.
	private double vy = speed * Math.sin(angle * (Math.PI / 180));

	// Missiles
	private int missileCount = 25;
	private int bonusLife;
	private int missilePower = 50;

	public Bird(DisplayManager displayManager, CollisionManager collisionManager) {
		super(297, 385, displayManager, collisionManager);
		height = r;
		width = height;
	}

	// Update de nieuwe x en y positie met akkerlatie en hoek
	// Bounce op linker en rechterkant. 
	@Override
	public void update() {
		// y is moved with the velocity from before this tick's acceleration is applied.
		y = y + (-vy) * deltaTime * 1.8;// Omgekeerd getal opgeteld bij y
									// omdat y wordt verticaal omgedraaid
		/*Aan deze som gemanipuleerd met een factor*/
		
		//Acceleratie op de x en y assen 
		vx = vx + ax * deltaTime;
		vy = vy + ay * deltaTime;
		
		/**BOUNCING op de
		 * linker en rechterkant*/
		position = BirdPosition.MIDDLE;
		
		// Within r of either wall the direction is forced away from it; both checks run every
		// tick, so position is only MIDDLE away from the walls.
		if(x < r) { //links zijn we
			position = BirdPosition.LEFT;
			direction = BirdDirection.RIGHT;						
		}
		if(x > PlayPanel.SCREEN_X - r) { //rechts zijn we
			position = BirdPosition.RIGHT;	
			direction = BirdDirection.LEFT;					
		}
		if (direction == BirdDirection.RIGHT) {
			// vx only sets speed; direction decides the sign.
			x = x + vx * deltaTime * 1.1;	//Tweede manipulatie op berekening
		}
		if (direction == BirdDirection.LEFT) {
			x = x - vx * deltaTime * 1.1; //Berekening hierboven is afhankelijk
		}
		
		// bonusLife counts down one per tick spent touching a wall, not per bounce.
		if ((position == BirdPosition.RIGHT || position == BirdPosition.LEFT) && bonusLife >0 ) {
			bonusLife--;
		}
		
		// When bonus runs out, protection is dropped and missile power resets to 50.
		if (bonusLife < 1) {
				if (protection != null) {
					protection.finalize();
					protection = null;			
					immune = false;
				}					
			missilePower = 50;
		}
		
		// Oude geupdate positie opvragen en berekenen wat de positie
		// is t.o.v. de JFrame
		
		posY = (int) y;
		posX = (int) x;
	}

	/**
	 * Resets velocity to launch values, so a jump cancels any downward speed.
	 */
	public void jump() { // Om de afstootkracht te simuleren
		vx = speed * Math.cos(angle * (Math.PI / 180));
		vy = speed * Math.sin(angle * (Math.PI / 180));	
		SoundManager.getSoundManager().play("sfx_wing.wav");
	}

	// negatieve breedte spiegelt de afbeelding bij vlucht naar links
	@Override
	public void drawme(Graphics g, JPanel j) {
		
		if (direction == BirdDirection.LEFT) {
		    // Negative width mirrors the image from posX leftward, which is why getBounds shifts
		    // left when facing left.
		    g.drawImage(this.image, this.posX, this.posY, -this.r , this.r,j);
		} else {
			super.drawme(g, j);
		}

		// Missiles string
		g.setColor(new Color(139, 105, 20));
		g.setFont(new Font("TimesRoman", Font.PLAIN, 25)); 
		g.drawString("Missiles : " + String.valueOf(missileCount), 50, 92);
	}	
	
	public BirdPosition getPosition() {
		return position;
	}
	
	public BirdDirection getDirection() {
		return direction;
	}

	public boolean isDead() {
		return dead;
	}

	public void setDead(boolean dead) {
		this.dead = dead;
		SoundManager.getSoundManager().play("sfx_die.wav");
	}

	public boolean isImmune() {
		return immune;
	}

	public boolean isBounced() {
		if (position == BirdPosition.LEFT || position == BirdPosition.RIGHT) {
			return true;
		}
		return false;
	}

	/**
	 * Any earlier shield is finalized before a new one replaces it.
	 */
	public void setImmune(boolean immune) {
		this.immune = immune;
		if (protection != null) {
			protection.finalize();
		}
		protection = new Protection(this, displayManager, collisionManager);
	}

	/**
	 * Missiles start at the bird's top-left position and use the current power.
	 */
	public void schoot(int schootx, int schooty) {
		if (missileCount > 0) {
			missileCount--;
			new Missile(schootx, schooty, posX, posY, missilePower, displayManager, collisionManager);
		}
	}

	public void addMissiles(int missileCount) {
		this.missileCount += missileCount;
	}
	
	public void setBonusLife(int bonusLife) {
		this.bonusLife = bonusLife;
	}

	public void setMissilePower(int missilePower) {
		this.missilePower = missilePower;
	}

	public void setProtection(Protection protection) {
		this.protection = protection;
	}
	
	@Override
	public Area getBounds() {
		// Hitbox is smaller than the sprite: 50 by 50 at r 65.
		Ellipse2D.Double e = new Ellipse2D.Double(posX, posY + 2, r - 15, r - 15);
		if (direction == BirdDirection.LEFT) {
			e = new Ellipse2D.Double(posX - r + 6, posY + 2, r - 15, r - 15);
		}
		Area a = new Area(e);
		return a;
	}
}
