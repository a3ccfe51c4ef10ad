/*
 * Exercises the Galrobex game through its Swing panels: the start screen, turn-based play against
 * the computer, obstacles, level changes, game over and bullet physics. Each test builds a
 * PlayPanel, stops its timer, and then calls actionPerformed itself, so every tick happens on the
 * test thread in a known order. Mouse input goes straight to the registered listeners, and the
 * panel now on screen is found by its frame title. Game state such as players, bullets, obstacles,
 * hit points and turns is read from the panel's fields.
 */
package galrobex;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class GalrobexTest {
	/**
	 * JUnit 5 makes a new test instance for each test method, so every test starts from its own
	 * MijnProject.
	 */
	final MijnProject mijnProject = new MijnProject();

	/**
	 * Returns the content pane of the first open frame titled "Galrobex", or null if there is
	 * none; tests cast it to whichever panel they expect to be showing.
	 */
	static Container getoond() {
		for (Frame f : Frame.getFrames())
			if ("Galrobex".equals(f.getTitle()))
				return ((JFrame) f).getContentPane();
		return null;
	}

	/**
	 * Searches only the direct children of the container and returns the first button with exactly
	 * this text, or null.
	 */
	static JButton knop(Container c, String tekst) {
		for (Component k : c.getComponents())
			if (k instanceof JButton && tekst.equals(((JButton) k).getText()))
				return (JButton) k;
		return null;
	}

	/**
	 * Stopping the timer does not cancel a tick already queued on the Swing thread, so an empty
	 * invokeAndWait waits for that tick to finish before the test ticks by hand.
	 */
	static void stop(javax.swing.Timer timer) throws Exception {
		timer.stop();
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	PlayPanel spel() throws Exception {
		PlayPanel p = new PlayPanel(mijnProject);
		stop(p.timer);
		// Het onzichtbare venster geeft het scherm geen grootte
		p.setSize(MijnProject.getSchermBreedte(), MijnProject.getSchermHoogte());
		return p;
	}

	/**
	 * Runs the panel's tick handler synchronously, once per call, with a null event instead of a
	 * timer.
	 */
	static void tik(PlayPanel p, int keer) {
		for (int i = 0; i < keer; i++)
			p.actionPerformed(null);
	}

	/**
	 * Builds a left-button press and hands it to every mouse listener on the panel, bypassing the
	 * event queue.
	 */
	static void klik(PlayPanel p, int x, int y) {
		MouseEvent e = new MouseEvent(p, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
		for (MouseListener l : p.getMouseListeners())
			l.mousePressed(e);
	}

	/** The next tick, a bullet of team 1 lands in team 2's player, who has one hit left. */
	static void laatsteTreffer(PlayPanel p) {
		Speler doel = p.spelers.get(1);
		doel.hp = PlayPanel.SCHADE;
		// The bullet has zero velocity and sits 10 pixels inside the target's position, so the
		// next tick registers the hit.
		p.kogels.add(new Kogel(doel.posX + 10, doel.posY + 10, new Vector(0, 0), p, p.spelers.get(0)));
		tik(p, 1);
	}

	@Test
	void startScreenShowsTheTutorialAndGoesBack() throws Exception {
		mijnProject.switchPanel();
		StartPanel start = (StartPanel) getoond();
		// While the tutorial is open, BACK is visible and PLAY is hidden; BACK restores PLAY.
		knop(start, "TUTORIAL").doClick();
		assertTrue(knop(start, "BACK").isVisible());
		assertFalse(knop(start, "PLAY").isVisible());
		knop(start, "BACK").doClick();
		assertTrue(knop(start, "PLAY").isVisible());
		knop(start, "PLAY").doClick();
		PlayPanel p = (PlayPanel) getoond();
		stop(p.timer);
		assertEquals(2, p.spelers.size());
		assertEquals("Jorik", p.spelers.get(0).naamSpeler);
	}

	@Test
	void aLevelIsPlayedInTurnsWithTheComputer() throws Exception {
		PlayPanel p = spel();
		Speler speler = p.spelers.get(0), computer = p.spelers.get(1);
		speler.mouseMoved(new MouseEvent(p, MouseEvent.MOUSE_MOVED, 0, 0, 105, 100, 0, false));
		// The test expects this pointer position, 5 to the right of x 100 at y 100, to give an aim
		// of exactly −π/2.
		assertEquals(-Math.PI / 2, speler.richting, 1e-9);
		klik(p, 457, 113);
		// A second click while the first bullet is still flying must not add another bullet.
		klik(p, 457, 113);
		assertEquals(1, p.kogels.size());
		// Ticks until the bullet is gone, at most 200 times, so a bullet that never lands fails
		// the assertions instead of hanging.
		for (int i = 0; i < 200 && !p.kogels.isEmpty(); i++)
			tik(p, 1);
		assertEquals(1, p.returnScore1());
		// One hit is expected to leave 75 hit points, and the health bar must show the same value.
		assertEquals(75, computer.hp);
		assertEquals(75, computer.healthBar.currentHP);
		assertTrue(computer.beurt);
		assertFalse(speler.beurt);
		// This click comes during the computer's turn, so after WACHTTIJD ticks the first bullet
		// must belong to the computer.
		klik(p, 457, 113);
		tik(p, PlayPanel.WACHTTIJD);
		assertSame(computer, p.kogels.get(0).getSpeler());
	}

	@Test
	void obstaclesStopBulletsAndTheFloatingOnesMove() throws Exception {
		PlayPanel p = spel();
		Obstakel boom = p.obstakels.get(0);
		// The bullet starts 15 pixels left of the obstacle and moves 10 per tick, so it reaches
		// the obstacle within two ticks and is removed without scoring.
		p.kogels.add(new Kogel(boom.posX - 15, boom.posY + 50, new Vector(10, 0), p, p.spelers.get(0)));
		tik(p, 2);
		assertTrue(p.kogels.isEmpty());
		assertEquals(0, p.returnScore1());
		assertEquals(300, boom.posY);
		laatsteTreffer(p);
		// Winning the level replaces the obstacle list, so the obstacles are fetched again after
		// the level change.
		Obstakel ster = p.obstakels.get(0), vast = p.obstakels.get(1);
		tik(p, 30);
		assertEquals(170, ster.posY);
		assertEquals(180, vast.posY);
		tik(p, 60);
		// The expected value, 140 + 60 − 30 = 170, equals the value after the first 30 ticks,
		// which pins two points of the floating obstacle's motion.
		assertEquals(140 + 60 - 30, ster.posY);
	}

	@Test
	void noHealthLeftMovesOnThroughFourLevelsToGameOver() throws Exception {
		PlayPanel p = spel();
		Afbeeldingen afbeeldingen = new Afbeeldingen();
		// Row level − 1 holds the expected names: after the first win, level 1 has Tuur against
		// Mertel with 3 obstacles.
		String[][] namen = { { "Tuur", "Mertel" }, { "Jorik", "Rosier" }, { "Tuur", "Lotte" } };
		int[] obstakels = { 3, 2, 3 };
		for (int level = 1; level <= 3; level++) {
			laatsteTreffer(p);
			assertEquals(level, p.level);
			assertSame(afbeeldingen.getBackgrounds()[level], p.backgroundImage);
			assertEquals(namen[level - 1][0], p.spelers.get(0).naamSpeler);
			assertEquals(namen[level - 1][1], p.spelers.get(1).naamSpeler);
			assertEquals(obstakels[level - 1], p.obstakels.size());
			assertEquals(Speler.MAX_HP, p.spelers.get(1).hp);
			assertTrue(p.spelers.get(0).beurt);
			// Only the current level's first player may still listen to the mouse, so listeners
			// from earlier levels must be gone.
			assertEquals(1, p.getMouseListeners().length);
			assertSame(p.spelers.get(0), p.getMouseListeners()[0]);
		}
		assertSame(p, getoond());
		laatsteTreffer(p);
		// The fourth win ends the game: the game-over panel is shown, the timer stops and team 1
		// has 4 points.
		assertTrue(getoond() instanceof GameOverPanel);
		assertFalse(p.timer.isRunning());
		assertEquals(4, p.returnScore1());
	}

	@Test
	void gameOverShowsItsButtonsWhereTheyBelongAndPlaysAgainFromLevelOne() throws Exception {
		PlayPanel oud = spel();
		GameOverPanel over = new GameOverPanel(mijnProject, oud);
		over.doLayout();
		// (int) (720 × 5.5 / 10) = 396 is the expected vertical position of MENU after layout.
		assertEquals((int) (720 * 5.5 / 10), knop(over, "MENU").getY());
		assertEquals(0, knop(over, "PLAY AGAIN").getX());
		knop(over, "PLAY AGAIN").doClick();
		PlayPanel nieuw = (PlayPanel) getoond();
		stop(nieuw.timer);
		assertNotSame(oud, nieuw);
		assertEquals(0, nieuw.level);
		assertEquals(0, nieuw.returnScore1() + nieuw.returnScore2());
		knop(over, "MENU").doClick();
		assertTrue(getoond() instanceof StartPanel);
	}

	@Test
	void aBulletArcsUnderGravityAndLeavingTheFieldPassesTheTurn() throws Exception {
		PlayPanel p = spel();
		// With velocity (10, −20), one update moves the bullet to (110, 280); the next moves y by
		// −19 to 261, so gravity adds 1 to the vertical speed each update.
		Kogel k = new Kogel(100, 300, new Vector(10, -20), p, p.spelers.get(0));
		p.kogels.add(k);
		k.update();
		assertEquals(110, k.posX);
		assertEquals(280, k.posY);
		k.update();
		assertEquals(261, k.posY);
		// The expected bounds start 10 pixels above posY and are 20 by 20.
		assertEquals(new java.awt.Rectangle(110, 251, 20, 20), k.getBounds());
		// A bullet near the top edge that is still moving up must stay in play.
		Kogel omhoog = new Kogel(600, 5, new Vector(0, -10), p, p.spelers.get(0));
		p.kogels.add(omhoog);
		omhoog.update();
		assertTrue(p.kogels.contains(omhoog));
		p.kogels.remove(omhoog);
		for (int i = 0; i < 200 && p.kogels.contains(k); i++)
			k.update();
		assertFalse(p.kogels.contains(k));
		assertTrue(p.spelers.get(1).beurt);
		assertFalse(p.spelers.get(0).beurt);
	}

	@Test
	void theComputerSometimesHitsAndSometimesMissesAndScoresForTeamTwo() throws Exception {
		PlayPanel p = spel();
		Speler speler = p.spelers.get(0), computer = p.spelers.get(1);
		int treffers = 0;
		for (int schot = 0; schot < 30; schot++) {
			// Before each shot, the player's hit points and the turns are reset so that the
			// computer fires; the turn returning to the player marks the end of the shot.
			speler.hp = Speler.MAX_HP;
			speler.beurt = false;
			computer.beurt = true;
			for (int i = 0; i < 300 && !speler.beurt; i++)
				tik(p, 1);
			treffers += speler.hp < Speler.MAX_HP ? 1 : 0;
		}
		assertEquals(treffers, p.returnScore2());
		// Over 30 shots, the computer must both hit and miss at least once, and each hit must
		// count for team 2.
		assertTrue(treffers > 0 && treffers < 30, "treffers: " + treffers);
	}
}
