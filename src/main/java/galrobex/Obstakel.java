package galrobex;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

/**
 * An obstacle that stops bullets; one that hangs in the air floats up and down.
 */
public class Obstakel extends GameObject {

//	De vaste grootte van een obstakel
	public static final int GROOTTE = 100;
//	Hoe ver een zwevend obstakel op en neer gaat
	private static final int HOOGTE_ZWEVEN = 60;

	private PlayPanel playPanel;
	private boolean zweeft;
	private int startY;

	public Obstakel(PlayPanel playPanel, int x, int y, Image afbeelding, boolean zweeft) {
		this.playPanel = playPanel;
		this.posX = x;
		this.posY = y;
		this.startY = y;
		this.afbeelding = afbeelding;
		this.zweeft = zweeft;
		this.vY = 1;
	}

	public void update() {
		if (zweeft) {
			posY += (int) vY;
//			Keer om aan de rand van zijn baan
			if (Math.abs(posY - startY) >= HOOGTE_ZWEVEN) {
				vY = -vY;
			}
		}
	}

	public void draw(Graphics2D g) {
		g.drawImage(afbeelding, posX, posY, GROOTTE, GROOTTE, playPanel);
	}

	public Rectangle getBounds() {
		return new Rectangle(posX, posY, GROOTTE, GROOTTE);
	}
}
