package bonus;

import collision.CollisionManager;

import display.DisplayManager;

import java.util.Random;

import play.PlayPanel;

/**
 * Puts a bonus on the field now and then; called at every bounce.
 */
public class BonusManager {

	private DisplayManager displayManager;
	private CollisionManager collisionManager;
	private Random rand = new Random();
	Bonus bonus;

	public BonusManager(DisplayManager displayManager, CollisionManager collisionManager) {
		this.displayManager = displayManager;
		this.collisionManager = collisionManager;
	}

	public void nextBonus() {
		// Een bonus die niet opgepakt werd verdwijnt
		if (bonus != null) {
			bonus.finalize();
			bonus = null;
		}
		// One bounce in two brings a new one, away from the walls and the fire and lightning
		if (rand.nextBoolean()) {
			Bonus.Soort[] soorten = Bonus.Soort.values();
			int x = 100 + rand.nextInt(PlayPanel.SCREEN_X - 200 - Bonus.GROOTTE);
			int y = 80 + rand.nextInt(600);
			bonus = new Bonus(soorten[rand.nextInt(soorten.length)], x, y, displayManager, collisionManager);
		}
	}
}
