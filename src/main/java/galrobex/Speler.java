package galrobex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * A player with a body, an arm that turns about (vecX, vecY) and a health bar. The player at turn
 * fires one Kogel at a time; team 1's player aims with the mouse.
 */
public class Speler extends GameObject implements MouseListener, MouseMotionListener {

//	Het volle aantal levenspunten
	public static final int MAX_HP = 100;
//	De kogel krijgt de afstand van de arm tot de muis gedeeld door dit getal als snelheid
	public static final double KRACHT = 15;

	private PlayPanel playPanel;
//	De breedte en hoogte van het lichaam en van de arm
	private final Integer[] grootte = new Constanten().getGrootteSpeler();

	int hp = MAX_HP;
	HealthBar healthBar;
	boolean beurt = false;

//---------------------//
//-----CONSTRUCTOR-----//
//---------------------//
	public Speler(PlayPanel playPanel, int x, int y, int armX, int armY, Image lichaam, Image arm, String naam) {
		this.playPanel = playPanel;
		this.posX = x;
		this.posY = y;
		this.vecX = armX;
		this.vecY = armY;
		this.afbeelding = lichaam;
		this.afbeeldingArm = arm;
		this.naamSpeler = naam;
//		De arm wijst naar het midden van het scherm
		this.richting = x < MijnProject.getSchermBreedte() / 2 ? 0 : Math.PI;
		resetHealthbar(MAX_HP);
	}

	public void aandebeurt() {
		beurt = true;
	}

	public void resethp() {
		hp = MAX_HP;
	}

	public void resetHealthbar(int lengte) {
		healthBar = new HealthBar(posX, posY, lengte, hp);
	}

//	Een treffer kost levenspunten
	public void raak(int schade) {
		hp -= schade;
		healthBar.update(schade);
	}

//	Schiet als deze speler aan de beurt is en er geen kogel vliegt
	public void schiet(Vector snelheid) {
		if (beurt && playPanel.kogels.isEmpty()) {
			richting = Math.atan2(snelheid.y, snelheid.x);
			playPanel.kogels.add(new Kogel(vecX, vecY, snelheid, playPanel, this));
		}
	}

//------------------------------//
//--------LOOP-FUNCTIES---------//
//------------------------------//
	public void update() {
	}

	public void draw(Graphics2D g) {
//		De arm, gedraaid rond zijn schouder
		Graphics2D armG = (Graphics2D) g.create();
		armG.rotate(richting, vecX, vecY);
		armG.drawImage(afbeeldingArm, vecX, vecY - grootte[3] / 2, grootte[2], grootte[3], playPanel);
		armG.dispose();

		g.drawImage(afbeelding, posX, posY, grootte[0], grootte[1], playPanel);
		g.setColor(Color.WHITE);
		g.setFont(new Font("PT Mono", Font.BOLD, 18));
		g.drawString(naamSpeler, posX - 20, posY - 10);
		healthBar.draw(g);
	}

	public Rectangle getBounds() {
		return new Rectangle(posX, posY, grootte[0], grootte[1]);
	}

//------------------------------//
//--------MUIS------------------//
//------------------------------//
	@Override
	public void mouseMoved(MouseEvent e) {
		richting = Math.atan2(e.getY() - vecY, e.getX() - vecX);
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		mouseMoved(e);
	}

	@Override
	public void mousePressed(MouseEvent e) {
		schiet(new Vector((e.getX() - vecX) / KRACHT, (e.getY() - vecY) / KRACHT));
	}

	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}
}
