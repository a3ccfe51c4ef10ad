package bonus;

import collision.Collidable;
import collision.CollisionManager;

import display.DisplayManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

import objects.Bird;

/**
 * A bonus on the field; the bird that touches it gets its effect.
 */
public class Bonus extends Collidable {

	public enum Soort {
		MISSILES, SCHILD, KRACHT;
	}

	public static final int GROOTTE = 40;
	static final int EXTRA_MISSILES = 10;
	// Het schild en de sterke missiles gaan zoveel keer tegen de muur mee
	static final int BONUS_LEVEN = 5;
	static final int KRACHT = 100;

	private Soort soort;

	public Bonus(Soort soort, int x, int y, DisplayManager displayManager, CollisionManager collisionManager) {
		super(x, y, displayManager, collisionManager);
		this.soort = soort;
		width = GROOTTE;
		height = GROOTTE;
	}

	public void pakOp(Bird bird) {
		if (soort == Soort.MISSILES) {
			bird.addMissiles(EXTRA_MISSILES);
		} else if (soort == Soort.SCHILD) {
			bird.setImmune(true);
			bird.setBonusLife(BONUS_LEVEN);
		} else {
			// Above 50 the missiles turn blue
			bird.setMissilePower(KRACHT);
			bird.setBonusLife(BONUS_LEVEN);
		}
		finalize();
	}

	@Override
	public void drawme(Graphics g, JPanel j) {
		Color[] kleuren = { Color.DARK_GRAY, Color.RED, Color.BLUE };
		g.setColor(kleuren[soort.ordinal()]);
		g.fillOval(posX, posY, width, height);
		g.setColor(Color.WHITE);
		g.setFont(new Font("TimesRoman", Font.BOLD, 25));
		g.drawString(soort.name().substring(0, 1), posX + 12, posY + 29);
	}
}
