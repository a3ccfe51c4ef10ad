/*
 * Drives the SpikeyBirds game through its window, menus, play panel, collision and display
 * managers, bonuses, levels and the high score file. The reflective helper veld reads private
 * fields, so the tests can check counts, health and flags that have no getters. Play is made
 * deterministic by stopping the countdown and game timers, calling countdown and gameLoop
 * directly, and painting into an off-screen image. Before each test, the high score file in the
 * user's home directory is deleted and sound is initialised again, so stored scores don't leak
 * between tests.
 */
package play;

import static org.junit.jupiter.api.Assertions.*;

import bonus.Bonus;
import bonus.BonusManager;
import collision.CollisionManager;
import display.DisplayManager;
import help.HelpPanel;
import highscore.HighscoreManager;
import highscore.HighscorePanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import level.LevelManager;
import main.SpikeyBirds;
import main.StartMenu;
import objects.Bird;
import objects.Fire;
import objects.Lightening;
import objects.Missile;
import objects.Spike;
import sound.SoundManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpikeyBirdsTest {
	static final Path SCORE = Path.of(System.getProperty("user.home"), "spikeybirds.score");
	/**
	 * The image has the same 594 by 771 size as the window, so panels paint into it at full size.
	 */
	final BufferedImage beeld = new BufferedImage(594, 771, BufferedImage.TYPE_INT_RGB);
	DisplayManager dm = new DisplayManager();
	CollisionManager cm = new CollisionManager();

	@BeforeEach
	void leeg() throws Exception {
		Files.createDirectories(SCORE.getParent());
		Files.deleteIfExists(SCORE);
		SoundManager.init();
	}

	/**
	 * Walks from the object's class up through its superclasses and reads the first declared field
	 * with this name, so a subclass field hides a superclass field of the same name; it throws
	 * NoSuchFieldException if no class declares it.
	 */
	static Object veld(Object o, String naam) throws Exception {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(naam);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
			}
		throw new NoSuchFieldException(naam);
	}

	/**
	 * Sizing and laying out the window gives its panels real bounds without showing it, so
	 * coordinate-based clicks can reach buttons.
	 */
	static SpikeyBirds venster() {
		SpikeyBirds v = new SpikeyBirds();
		v.setSize(594, 771);
		v.doLayout();
		return v;
	}

	/**
	 * Layout runs again before reading, because switching panels changes the child the test treats
	 * as the shown panel.
	 */
	static JPanel getoond(SpikeyBirds v) {
		v.doLayout();
		return (JPanel) v.getComponent(0);
	}

	/**
	 * Sends a left-button release, not a press, directly to every mouse listener of the component.
	 */
	static void klik(Component c, int x, int y) {
		MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
		for (MouseListener l : c.getMouseListeners())
			l.mouseReleased(e);
	}

	static void toets(PlayPanel p, int code) {
		p.keyPressed(new KeyEvent(p, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	void frame(PlayPanel p) {
		// One game step, then a paint into the off-screen image, so the drawing code runs on every
		// frame as well.
		p.gameLoop();
		p.paint(beeld.getGraphics());
	}

	/** Stops a timer after the tick it may be running on the Swing thread. */
	static void stop(Timer timer) throws Exception {
		timer.stop();
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	PlayPanel gestart(SpikeyBirds v) throws Exception {
		// The test expects a click at (297, 140) on the start menu to open a PlayPanel.
		klik(getoond(v), 297, 140);
		PlayPanel p = (PlayPanel) getoond(v);
		((Timer) veld(p, "countdownTimer")).stop();
		// Three countdown calls finish the countdown from 3 and start the game timer, as the next
		// test checks step by step; that timer is then stopped so only frame drives the game.
		for (int i = 0; i < 3; i++)
			p.countdown();
		stop((Timer) veld(p, "spelTimer"));
		return p;
	}

	@Test
	void startMenuOpensPlayHelpAndHighscore() throws Exception {
		SpikeyBirds v = venster();
		// The start menu holds 4 buttons; the clicks that follow open the high score screen, go
		// back, open help and go back again.
		assertEquals(4, ((List<?>) veld(getoond(v), "ButtonList")).size());
		klik(getoond(v), 297, 420);
		assertTrue(getoond(v) instanceof HighscorePanel);
		klik(getoond(v), 297, 650);
		klik(getoond(v), 297, 280);
		assertTrue(getoond(v) instanceof HelpPanel);
		klik(getoond(v), 297, 690);
		PlayPanel p = gestart(v);
		toets(p, KeyEvent.VK_ESCAPE);
		assertTrue(getoond(v) instanceof StartMenu);
	}

	@Test
	@SuppressWarnings("removal")
	void exitQuits() {
		// Exit is intercepted by a security manager that allows every permission but turns any
		// exit into an exception, so the exit button can be clicked without ending the JVM; the
		// finally block removes it again.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission p) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			assertThrows(SecurityException.class, () -> klik(getoond(venster()), 297, 560));
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test
	void playCountsDownJumpsAndEachBounceRaisesTheLevel() throws Exception {
		SpikeyBirds v = venster();
		klik(getoond(v), 297, 140);
		PlayPanel p = (PlayPanel) getoond(v);
		Timer spel = (Timer) veld(p, "spelTimer");
		stop((Timer) veld(p, "countdownTimer"));
		assertEquals(3, veld(p, "count"));
		p.countdown();
		p.countdown();
		assertEquals(1, veld(p, "count"));
		assertFalse(spel.isRunning());
		p.countdown();
		// The third countdown call starts the game timer and sets start, after which the timer is
		// stopped again so frames run by hand.
		assertTrue(spel.isRunning() && (boolean) veld(p, "start"));
		stop(spel);
		Bird bird = (Bird) veld(p, "bird");
		LevelManager lm = (LevelManager) veld(p, "levelManager");
		for (int i = 0; lm.getLevel() == 0 && i < 200; i++) {
			// A jump every 38th frame keeps the bird in the air until it reaches a wall and the
			// level goes up, for at most 200 frames.
			if (i % 38 == 37)
				toets(p, KeyEvent.VK_SPACE);
			frame(p);
		}
		assertEquals(1, lm.getLevel());
		assertFalse(bird.isDead());
		List<?> spikes = (List<?>) veld(lm, "spikes");
		assertEquals(1, spikes.size());
		// Level 1 has one spike, with orientatie true.
		assertTrue((boolean) veld(spikes.get(0), "orientatie"));
		double vy = (double) veld(bird, "vy");
		toets(p, KeyEvent.VK_SPACE);
		// The test expects a jump to raise the bird's vertical speed field above its previous
		// value.
		assertTrue((double) veld(bird, "vy") > vy);
	}

	@Test
	void aClickFiresAMissileThatWoundsAndBreaksASpike() throws Exception {
		PlayPanel p = gestart(venster());
		Bird bird = (Bird) veld(p, "bird");
		Timer spel = (Timer) veld(p, "spelTimer");
		// Before the game timer has started, a click fires nothing, so the count stays at 25; once
		// it runs, a click uses one missile.
		klik(p, 500, 500);
		assertEquals(25, veld(bird, "missileCount"));
		spel.start();
		klik(p, 500, 500);
		stop(spel);
		assertEquals(24, veld(bird, "missileCount"));
		Spike spike = new Spike(true, 100, Color.BLACK, dm, cm);
		new Missile(10, 110, 10, 110, 50, dm, cm);
		cm.checkCollisions();
		// A black spike survives one missile of power 50, shows its health at 50, and stays the
		// only object left in collision; a second missile removes it from both managers.
		assertTrue((boolean) veld(spike, "drawhealth"));
		assertEquals(50, veld(spike, "health"));
		assertEquals(1, ((List<?>) veld(cm, "objects")).size());
		new Missile(10, 110, 10, 110, 50, dm, cm);
		cm.checkCollisions();
		assertTrue(((List<?>) veld(cm, "objects")).isEmpty());
		assertTrue(((List<?>) veld(dm, "objects")).isEmpty());

		// Less than a pixel a tick up or down still reaches the target's height
		Missile vlak = new Missile(100, 105, 0, 100, 50, dm, cm), omhoog = new Missile(100, 95, 0, 100, 50, dm, cm);
		for (int i = 0; i < 10; i++) {
			vlak.update();
			omhoog.update();
		}
		assertEquals(105, vlak.getPosY());
		assertEquals(95, omhoog.getPosY());
	}

	@Test
	void bonusesAppearAtBouncesAndGiveTheirEffectUntilItRunsOut() throws Exception {
		BonusManager bm = new BonusManager(dm, cm);
		// Bonuses come from repeated nextBonus calls, so the test calls it up to 50 times for one
		// to appear and up to 50 more for it to be replaced; the replaced one must be gone from
		// the display.
		for (int i = 0; i < 50 && veld(bm, "bonus") == null; i++)
			bm.nextBonus();
		Bonus eerste = (Bonus) veld(bm, "bonus");
		assertNotNull(eerste);
		for (int i = 0; i < 50 && veld(bm, "bonus") == eerste; i++)
			bm.nextBonus();
		assertFalse(((List<?>) veld(dm, "objects")).contains(eerste));

		dm = new DisplayManager();
		cm = new CollisionManager();
		Bird bird = new Bird(dm, cm);
		// The bonuses are placed at (297, 385), where a new bird is expected to touch them; the
		// missile bonus takes a new bird from the 25 missiles seen in the click test to 35.
		new Bonus(Bonus.Soort.MISSILES, 297, 385, dm, cm);
		cm.checkCollisions();
		assertEquals(35, veld(bird, "missileCount"));
		new Bonus(Bonus.Soort.SCHILD, 297, 385, dm, cm);
		new Bonus(Bonus.Soort.KRACHT, 297, 385, dm, cm);
		cm.checkCollisions();
		assertTrue(bird.isImmune());
		assertNotNull(veld(bird, "protection"));
		assertEquals(100, veld(bird, "missilePower"));
		Missile sterk = new Missile(0, 0, 10, 10, 100, dm, cm);
		// A power-100 missile must use a different image from a power-50 one.
		assertNotSame(veld(new Missile(0, 0, 10, 10, 50, dm, cm), "image"), veld(sterk, "image"));
		int muren = 0;
		// The loop relies on immunity ending; it is expected to last exactly 5 wall bounces, after
		// which power drops back to 50 and the shield is removed.
		while (bird.isImmune()) {
			bird.update();
			muren += bird.isBounced() ? 1 : 0;
		}
		assertEquals(5, muren);
		assertEquals(50, veld(bird, "missilePower"));
		assertNull(veld(bird, "protection"));
	}

	@Test
	void dyingShowsTryAgainAndBackAndKeepsTheLevelAsHighScore() throws Exception {
		SpikeyBirds v = venster();
		PlayPanel p = gestart(v);
		LevelManager lm = (LevelManager) veld(p, "levelManager");
		// Two nextlevel calls reach level 2, so dying there must store "2" as the high score.
		lm.nextlevel();
		lm.nextlevel();
		Bird bird = (Bird) veld(p, "bird");
		bird.setDead(true);
		((Timer) veld(p, "spelTimer")).start();
		frame(p);
		assertFalse(((Timer) veld(p, "spelTimer")).isRunning());
		assertEquals("2", HighscoreManager.getHighScore());
		// The test expects (297, 295) to be try again, which opens a new PlayPanel, and (297, 400)
		// on the old panel to be back, which returns to the start menu.
		klik(p, 297, 295);
		PlayPanel nieuw = (PlayPanel) getoond(v);
		assertNotSame(p, nieuw);
		toets(nieuw, KeyEvent.VK_ESCAPE);
		v.switchPanel(p);
		klik(p, 297, 400);
		assertTrue(getoond(v) instanceof StartMenu);
	}

	@Test
	void helpShowsTheHelpText() throws Exception {
		JEditorPane editor = (JEditorPane) new HelpPanel(venster()).getComponent(0);
		// The help text is expected to arrive after construction, so the test polls every 20 ms
		// for up to about 2 seconds before checking it.
		for (int i = 0; i < 100 && !editor.getText().contains("Space"); i++)
			Thread.sleep(20);
		assertTrue(editor.getText().contains("spikes"));
	}

	@Test
	void onlyAHigherScoreReplacesTheStoredOne() throws Exception {
		// With no score file, the stored high score reads "0"; 7 replaces it, and the lower 3 does
		// not, both in memory and in the file.
		assertEquals("0", HighscoreManager.getHighScore());
		HighscoreManager.checkScore(7);
		HighscoreManager.checkScore(3);
		assertEquals("7", HighscoreManager.getHighScore());
		assertEquals("7", Files.readString(SCORE).trim());
		new HighscorePanel(venster()).paint(beeld.getGraphics());
	}

	/** A bird flown (with jumps) to the left wall. */
	Bird aanDeLinkermuur() {
		Bird bird = new Bird(dm, cm);
		// Updates the bird, jumping every 38th step, until its x position is at most 70, which
		// places it against the left wall.
		for (int i = 0; bird.getPosX() > 70 || bird.getPosX() == 297; i++) {
			if (i % 38 == 37)
				bird.jump();
			bird.update();
		}
		return bird;
	}

	@Test
	void theBirdDiesOnFireLightningAndSpikesButImmuneOnlyNotOnSpikes() {
		Bird bird = aanDeLinkermuur();
		// On the left wall, a spike with orientatie true at the bird's height kills it.
		new Spike(true, bird.getPosY(), Color.BLACK, dm, cm);
		cm.checkCollisions();
		assertTrue(bird.isDead());

		dm = new DisplayManager();
		cm = new CollisionManager();
		bird = aanDeLinkermuur();
		bird.setImmune(true);
		// With immunity, the bird survives a spike and the fire; after it falls to y 700 or below,
		// the fire still kills it, so immunity protects only against spikes.
		new Spike(true, bird.getPosY(), Color.BLACK, dm, cm);
		new Fire(dm, cm);
		cm.checkCollisions();
		assertFalse(bird.isDead());
		while (bird.getPosY() < 700)
			bird.update();
		cm.checkCollisions();
		assertTrue(bird.isDead());

		bird = new Bird(dm, cm);
		new Lightening(dm, cm);
		// The bird keeps jumping until it is at or above y 20, where the lightning is expected to
		// kill it.
		while (bird.getPosY() > 20) {
			bird.jump();
			bird.update();
		}
		cm.checkCollisions();
		assertTrue(bird.isDead());
	}

	@Test
	void spikeHealthFollowsItsColour() {
		Color[] kleuren = { Color.BLACK, Color.ORANGE, Color.RED };
		for (int k = 0; k < 3; k++) {
			Spike spike = new Spike(true, 0, kleuren[k], dm, cm);
			// Spike k must survive k + 1 hits of 50 and break on the next one: black breaks on the
			// 2nd, orange on the 3rd, red on the 4th.
			for (int treffer = 1; treffer < k + 2; treffer++)
				assertFalse(spike.checkHealth(50));
			assertTrue(spike.checkHealth(50));
		}
	}

	@Test
	void levelsBringOneSpikeMoreUpToTwentyInDarkerColoursOnAlternatingWalls() throws Exception {
		LevelManager lm = new LevelManager(dm, cm);
		List<?> spikes = (List<?>) veld(lm, "spikes");
		for (int level = 1; level <= 25; level++) {
			lm.nextlevel();
			// Level n brings min(n, 20) spikes, all on the wall given by n's parity, black up to
			// level 5 and never red up to level 10.
			assertEquals(Math.min(level, 20), spikes.size());
			for (Object spike : spikes) {
				assertEquals(level % 2 == 1, veld(spike, "orientatie"));
				Color kleur = (Color) veld(spike, "kleur");
				if (level <= 5)
					assertEquals(Color.BLACK, kleur);
				else if (level <= 10)
					assertNotEquals(Color.RED, kleur);
			}
		}
		// After 25 levels, collision holds exactly the 20 current spikes, and at least one of them
		// is red.
		assertEquals(20, ((List<?>) veld(cm, "objects")).size());
		assertTrue(spikes.stream().anyMatch(s -> {
			try {
				return veld(s, "kleur") == Color.RED;
			} catch (Exception e) {
				return false;
			}
		}));
	}
}
