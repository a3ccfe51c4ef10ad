package galrobex;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Projectile moved each frame by its velocity vector, which gravity bends downward.
 */
public class Kogel extends GameObject {

//	Dit is het zwaartekracht om het snelheidsvector naar beneden te halen
	public double g = -1;
//	Het PlayPanel
	private PlayPanel playPanel;
//	De speler die eigenaar is van de kogel
	private Speler eigenaar;
//	Het richtingsvector() om de snelheid bij te houden
	private Vector snelheidBis;

//---------------------//
//-----CONSTRUCTOR-----//
//---------------------//
//	pos_x en pos_y zijn de posities. Playpanel en speler worden bijgehouden en zijn de speler en het scherm waar de kogel op moet getekend worden. 
//	snelheid = de richting en snelheid van de kogel.
	public Kogel(int pos_x, int pos_y, Vector snelheid, PlayPanel playPanel, Speler eigenaar) {

//		sla de startpositie van de kogel op
		this.posX = pos_x;
		this.posY = pos_y;
//		sla het speelscherm en de eigenaar van de kogel op
		this.playPanel = playPanel;
		this.eigenaar = eigenaar;

//		set de radius van de cirkel
		this.r = 10;
//		zet de kleur
		this.kleur = Color.BLUE;

//		krijgt de uitgeschoten snelheid binnen (de richting en de grote van de kracht)
		this.snelheidBis = snelheid;

//		Een klein stukje verlengen voor het effect groter te maken
		snelheidBis.verlengen(0.001);
	}

//------------------------------//
//--------LOOP-FUNCTIES---------//
//------------------------------//
//-------UPDATE-POSITIES--------//
//------------------------------//
	public void update() {
//		Voeg de x-coordinaat van het snelheidsvector toe aan de positie van de kogel.pX
		posX += snelheidBis.getintx();
//		Voeg de y-coordinaat van het snelheidsvector toe aan de positie van de kogel.pY (afhankelijk van de zwaartekracht)
		posY += snelheidBis.getinty();
//		Het Vector met richting geprojecteerd op de y-as de zwaartekracht laten worden afgestrekt
		snelheidBis.y -= g;

//		als de kogel buiten beeld komt, verwijder hem
		if (posX < 0 || posX > playPanel.getWidth() || posY > playPanel.getHeight()) {
			// No check on the top edge, so a bullet can leave upward and come back down under
			// gravity.
			playPanel.removeKogel(this);
		}
	}

//-----------------------//
//-------DRAW------------//
//-----------------------//
	public void draw(Graphics2D g) {
		g.setColor(kleur);
//		teken een cirkel met de geschutene kleur
		g.fillOval(posX - r, posY - r, 2 * r, 2 * r);
	}

//-----------------------//
//----------OVERIGE------//
//-----------------------//
//	Geeft de rechthoek van de kogel voor het controleren van botsingen
	public Rectangle getBounds() {
		// The square around the circle that draw centres at (posX, posY).
		return new Rectangle(posX - r, posY - r, 2 * r, 2 * r);
	}

//	return de speler die eigenaar is
	public Speler getSpeler() {
		return eigenaar;
	}
}
