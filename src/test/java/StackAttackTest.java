import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StackAttackTest {
	static final Path SCORES = Path.of(System.getProperty("user.home"), "stackattack.scores");

	@BeforeEach
	void emptyScores() throws Exception {
		Files.createDirectories(SCORES.getParent());
		Files.deleteIfExists(SCORES);
		field(Highscores.class, "scores").set(null, null);
	}

	static Field field(Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	static JButton button(Container c, String text) {
		for (Component k : c.getComponents())
			if (k instanceof JButton && text.equals(((JButton) k).getText()))
				return (JButton) k;
		fail("no button " + text);
		return null;
	}

	static Component shown(StackAttack game) {
		return game.getComponent(0);
	}

	static void key(Component c, boolean press, int code) {
		KeyEvent e = new KeyEvent(c, press ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		if (press)
			((Scherm) c).keyPressed(e);
		else
			((Scherm) c).keyReleased(e);
	}

	/** A game whose own timer is stopped by the pause key, so the test drives its ticks. */
	static Scherm stopped(StackAttack game, boolean multi) throws Exception {
		Scherm s = new Scherm(19, 19, game, multi);
		key(s, true, KeyEvent.VK_SPACE);
		Thread.sleep(60);
		return s;
	}

	@SuppressWarnings("unchecked")
	static List<Slider> sliders(Scherm s) throws Exception {
		return (List<Slider>) field(Scherm.class, "sliderlist").get(s);
	}

	static GameElement[][] leeg() {
		return new GameElement[19][19];
	}

	static Guy guy(float x, float y) {
		Guy g = new Guy();
		g.xval = x;
		g.yval = y;
		return g;
	}

	@Test
	void menuOpensSoloMultiAndInstructions() throws Exception {
		StackAttack game = new StackAttack();
		MenuPanel menu = (MenuPanel) shown(game);
		button(menu, "Instructions").doClick();
		assertTrue(shown(game) instanceof InstructionsPanel);
		button((Container) shown(game), "Back").doClick();
		assertTrue(shown(game) instanceof MenuPanel);
		button((Container) shown(game), "MultiPlayer").doClick();
		Scherm multi = (Scherm) shown(game);
		key(multi, true, KeyEvent.VK_SPACE);
		button(multi, "Menu").doClick();
		button((Container) shown(game), "Solo Game").doClick();
		Scherm solo = (Scherm) shown(game);
		key(solo, true, KeyEvent.VK_SPACE);
		assertEquals(19, solo.breedte);
		assertEquals(19, solo.hoogte);
	}

	@Test
	void soloGameArrowsMoveTheGuyAndPointsBringCranes() throws Exception {
		Scherm s = stopped(new StackAttack(), false);
		for (GameElement[] rij : s.gamematrix)
			java.util.Arrays.fill(rij, null);
		s.guy.xval = 9;
		s.guy.yval = 18;
		key(s, true, KeyEvent.VK_LEFT);
		for (int i = 0; i < 10; i++)
			s.updateGame();
		assertTrue(s.guy.xval < 9);
		key(s, false, KeyEvent.VK_LEFT);
		assertNull(s.guy.hdirection);
		assertEquals(1, sliders(s).size());
		s.guy.points = 950;
		s.updateGame();
		assertEquals(2, sliders(s).size());
	}

	@Test
	void multiPlayerSteersAndDropsTheFirstCraneAndAsksNoName() throws Exception {
		StackAttack game = new StackAttack();
		Scherm s = stopped(game, true);
		key(s, true, KeyEvent.VK_D);
		assertEquals(Directions.RIGHT, sliders(s).get(0).direction);
		key(s, true, KeyEvent.VK_A);
		assertEquals(Directions.LEFT, sliders(s).get(0).direction);
		int kolom = Math.round(sliders(s).get(0).xval);
		key(s, true, KeyEvent.VK_S);
		assertTrue(s.gamematrix[3][kolom] instanceof Doos);
		s.guy.alive = false;
		game.setPanel(s);
		s.updateGame();
		assertTrue(shown(game) instanceof GameOverPanel);
		assertTrue(Highscores.getScores().isEmpty());
	}

	@Test
	void spacePausesWithAMenuButtonAndResumes() throws Exception {
		StackAttack game = new StackAttack();
		Scherm s = new Scherm(19, 19, game, false);
		game.setPanel(s);
		key(s, true, KeyEvent.VK_SPACE);
		Thread.sleep(60);
		for (GameElement[] rij : s.gamematrix)
			java.util.Arrays.fill(rij, null);
		s.guy.yval = 18;
		s.guy.hdirection = Directions.RIGHT;
		float x = s.guy.xval;
		Thread.sleep(100);
		assertEquals(x, s.guy.xval);
		key(s, true, KeyEvent.VK_SPACE);
		Thread.sleep(200);
		key(s, true, KeyEvent.VK_SPACE);
		assertNotEquals(x, s.guy.xval);
		button(s, "Menu").doClick();
		assertTrue(shown(game) instanceof MenuPanel);
	}

	@Test
	void theGameTicksOnTheSwingThread() throws Exception {
		Scherm s = new Scherm(19, 19, new StackAttack(), false);
		List<Boolean> opSwing = new java.util.concurrent.CopyOnWriteArrayList<>();
		s.guy = new Guy() {
			@Override
			public void update(int time, GameElement[][] gamematrix) {
				opSwing.add(SwingUtilities.isEventDispatchThread());
			}
		};
		Thread.sleep(200);
		key(s, true, KeyEvent.VK_SPACE);
		assertFalse(opSwing.isEmpty());
		assertFalse(opSwing.contains(false));
	}

	@Test
	void soloDeathAsksTheNameAndKeepsTheScore() throws Exception {
		StackAttack game = new StackAttack();
		Scherm s = stopped(game, false);
		game.setPanel(s);
		s.guy.points = 300;
		s.guy.alive = false;
		// The dialog is answered once it has been showing a while (answered at once, it may close
		// before its modal loop starts, which then never ends), and again while it stays open.
		Thread antwoord = new Thread(() -> {
			for (int i = 0; i < 100; i++) {
				try { Thread.sleep(300); } catch (InterruptedException e) { return; }
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing()) {
						JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
						SwingUtilities.invokeLater(() -> {
							pane.setInputValue("Ann");
							pane.setValue(null);
							pane.setValue(JOptionPane.OK_OPTION);
						});
					}
			}
		});
		antwoord.setDaemon(true);
		antwoord.start();
		s.updateGame();
		antwoord.interrupt();
		assertEquals("300 by Ann", Highscores.getScores().get(0).toString());
		GameOverPanel over = (GameOverPanel) shown(game);
		button(over, "Try Again").doClick();
		Scherm nieuw = (Scherm) shown(game);
		key(nieuw, true, KeyEvent.VK_SPACE);
		game.setPanel(over);
		button(over, "Menu").doClick();
		assertTrue(shown(game) instanceof MenuPanel);
	}

	@Test
	void guyMovesPushesAndIsBlocked() {
		GameElement[][] m = leeg();
		Guy g = guy(5, 18);
		Doos doos = new Doos();
		m[18][7] = doos;
		g.hdirection = Directions.RIGHT;
		for (int i = 0; i < 15; i++)
			g.update(20, m);
		assertNull(m[18][7]);
		assertTrue(m[18][8] == doos || m[18][9] == doos);
		g.hdirection = null;
		for (int i = 0; i < 100; i++)
			g.update(20, m);
		assertEquals(Math.round(g.xval), g.xval);

		m = leeg();
		g = guy(5, 18);
		m[18][7] = doos;
		m[17][7] = new Doos();
		g.hdirection = Directions.RIGHT;
		for (int i = 0; i < 30; i++)
			g.update(20, m);
		assertSame(doos, m[18][7]);
		assertEquals(6, g.xval);

		g.hdirection = Directions.LEFT;
		for (int i = 0; i < 100; i++)
			g.update(20, m);
		assertEquals(0, g.xval);
	}

	@Test
	void headbuttBreaksABoxAndABoxOnTheHeadOrTheTopKills() {
		GameElement[][] m = leeg();
		Guy g = guy(5, 18);
		m[16][5] = new Doos();
		g.jump(m);
		g.update(20, m);
		assertNull(m[16][5]);
		assertEquals(50, g.points);
		assertTrue(g.alive);

		g = guy(5, 18);
		m[16][5] = new Doos();
		g.update(20, m);
		assertFalse(g.alive);

		g = guy(5, 1);
		g.update(20, leeg());
		assertFalse(g.alive);
	}

	@Test
	void guyAndBoxesFallAndLand() {
		GameElement[][] m = leeg();
		Guy g = guy(3, 10);
		for (int i = 0; i < 200; i++)
			g.update(20, m);
		assertEquals(18, g.yval);
		assertEquals(0, g.vspeed);
		g.jump(m);
		assertTrue(g.vspeed < 0);
		g = guy(3, 10);
		g.jump(m);
		assertEquals(0, g.vspeed);

		Doos doos = new Doos();
		m[5][3] = doos;
		int rij = 5;
		for (int i = 0; i < 300; i++) {
			doos.update(20, m, g, 3, rij);
			if (m[rij + (rij < 18 ? 1 : 0)][3] == doos)
				rij += rij < 18 ? 1 : 0;
		}
		assertSame(doos, m[18][3]);

		// A box pushed under a falling one, just before it drops a row, is not overwritten
		Doos vallend = new Doos(), geduwd = new Doos();
		m = leeg();
		m[5][3] = vallend;
		for (int i = 0; i < 5; i++)
			vallend.update(20, m, g, 3, 5);
		m[6][3] = geduwd;
		vallend.update(20, m, g, 3, 5);
		assertSame(geduwd, m[6][3]);
		assertSame(vallend, m[5][3]);
	}

	@Test
	void tntWaitsThreeSecondsThenBlastsADiamondAndKillsTheGuyInIt() {
		GameElement[][] m = leeg();
		Trinitrotolueendoos tnt = new Trinitrotolueendoos();
		m[18][5] = tnt;
		Guy dichtbij = guy(6, 18);
		for (int i = 0; i < 150; i++)
			tnt.update(20, m, dichtbij, 5, 18);
		assertSame(tnt, m[18][5]);
		assertTrue(dichtbij.alive);
		tnt.update(20, m, dichtbij, 5, 18);
		assertFalse(dichtbij.alive);
		for (int[] c : new int[][] { { 18, 5 }, { 18, 3 }, { 18, 7 }, { 17, 4 }, { 17, 6 }, { 16, 5 } })
			assertTrue(m[c[0]][c[1]] instanceof Explosion);
		assertNull(m[15][5]);
		assertNull(m[17][7]);

		Guy ver = guy(12, 18);
		new Trinitrotolueendoos().explode(leeg(), ver, 5, 18);
		assertTrue(ver.alive);

		Trinitrotolueendoos zwevend = new Trinitrotolueendoos();
		m = leeg();
		m[5][5] = zwevend;
		zwevend.update(3100, m, ver, 5, 5);
		assertFalse(m[5][5] instanceof Explosion);
	}

	@Test
	void explosionDecaysOrGoesUnderABox() {
		GameElement[][] m = leeg();
		Explosion e = new Explosion();
		m[18][5] = e;
		e.update(200, m, null, 5, 18);
		assertSame(e, m[18][5]);
		e.update(120, m, null, 5, 18);
		assertNull(m[18][5]);
		m[18][5] = e = new Explosion();
		m[17][5] = new Doos();
		e.update(20, m, null, 5, 18);
		assertNull(m[18][5]);
	}

	@Test
	void onlyAFullBottomRowClearsForFiftyACell() throws Exception {
		Scherm s = stopped(new StackAttack(), false);
		for (int i = 0; i < 19; i++)
			s.gamematrix[18][i] = i == 4 ? null : new Doos();
		s.removerow();
		assertNotNull(s.gamematrix[18][0]);
		s.gamematrix[18][4] = new Trinitrotolueendoos();
		s.removerow();
		for (int i = 0; i < 19; i++)
			assertNull(s.gamematrix[18][i]);
		assertEquals(950, s.guy.points);
	}

	@Test
	void cranesDropInSoloAndMultiAndAHangingBoxHitsTheStack() {
		GameElement[][] m = leeg();
		Slider solo = new Slider(19);
		int tikken = 0;
		while (java.util.Arrays.stream(m[3]).allMatch(c -> c == null) && tikken++ < 2000) {
			assertTrue(solo.update(20, m));
			solo.dropSolo(m);
		}
		assertTrue(tikken < 2000);

		m = leeg();
		Slider multi = new Slider(19);
		multi.dropMulti(m);
		int kolom = Math.round(multi.xval);
		assertTrue(m[3][kolom] instanceof Doos);
		m[3][kolom] = null;
		multi.dropMulti(m);
		assertNull(m[3][kolom]);

		Slider vol = new Slider(19);
		m = leeg();
		for (int i = 0; i < 19; i++)
			m[2][i] = new Doos();
		assertFalse(vol.update(20, m));

		m = leeg();
		Slider bovenop = new Slider(19);
		kolom = Math.round(bovenop.xval);
		Doos onder = new Doos();
		m[3][kolom] = onder;
		bovenop.dropMulti(m);
		assertSame(onder, m[3][kolom]);
		assertTrue(m[2][kolom] instanceof Doos);
	}

	@Test
	void highScoresKeepTheTopTenHighestFirstInTheFile() throws Exception {
		for (int i = 1; i <= 11; i++)
			Highscores.addScore(new Highscores.Score(i * 10, "p" + i));
		List<Highscores.Score> scores = Highscores.getScores();
		assertEquals(10, scores.size());
		assertEquals(110, scores.get(0).score);
		assertEquals(20, scores.get(9).score);
		Highscores.addScore(new Highscores.Score(5, "laag"));
		assertEquals(20, Highscores.getScores().get(9).score);
		assertEquals("110_p11", Files.readAllLines(SCORES).get(0));

		Files.write(SCORES, List.of("70_a_b", "40_c"));
		field(Highscores.class, "scores").set(null, null);
		assertEquals("a_b", Highscores.getScores().get(0).name);
		assertEquals(40, Highscores.getScores().get(1).score);
	}
}
