/*
 * Abstract base for objects that are updated and drawn each frame. It has public position, image,
 * radius, bullet velocity, colour and dead fields shared by subclasses.
 */
package galrobex;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

public abstract class GameObject {
	// initializing globale variabelen
	public int posX, posY, vecX, vecY;
	public Image afbeelding, afbeeldingArm;
	public String naamSpeler;
	public int r;

	// kogel variabelen
	public double vX, vY, richting;
	public Color kleur;
	public boolean dood = false;

	public abstract void update();

	public abstract void draw(Graphics2D g);

	public abstract Rectangle getBounds();

}
