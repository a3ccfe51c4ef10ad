package Game;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class WarriorPaneelTest {

	/** A panel whose timer is stopped, after the ticks it already handed to the Swing thread. */
	static WarriorPaneel stilgezet() throws Exception {
		WarriorPaneel p = new WarriorPaneel();
		p.tmrmove.cancel();
		Thread.sleep(30);
		SwingUtilities.invokeAndWait(() -> {
		});
		return p;
	}

	static MouseEvent muis(WarriorPaneel p, int id, int x, int y) {
		return new MouseEvent(p, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
	}

	static long kogels(WarriorPaneel p) {
		return p.objects.stream().filter(o -> o.getName() == NameObject.BULLET).count();
	}

	@Test
	void arrowKeysMoveThePlayerAndReleasingStopsHim() throws Exception {
		WarriorPaneel p = stilgezet();
		MyTask tik = new MyTask(p);
		p.keyPressed(new KeyEvent(p, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED));
		for (int i = 0; i < 10; i++)
			tik.tick();
		assertEquals(30, p.man.x);
		p.keyReleased(new KeyEvent(p, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED));
		tik.tick();
		assertEquals(30, p.man.x);
		p.keyPressed(new KeyEvent(p, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED));
		for (int i = 0; i < 20; i++)
			tik.tick();
		assertEquals(0, p.man.x);
	}

	@Test
	void crosshairFollowsTheMouseAndAClickShootsTowardIt() throws Exception {
		WarriorPaneel p = stilgezet();
		p.mouseMoved(muis(p, MouseEvent.MOUSE_MOVED, 200, 120));
		assertEquals(200, p.eye.x);
		assertEquals(120, p.eye.y);
		p.mousePressed(muis(p, MouseEvent.MOUSE_PRESSED, 300, 50));
		Bullet b = (Bullet) p.objects.getLast();
		MyTask tik = new MyTask(p);
		double afstand = Math.hypot(300 - b.x, 50 - b.y);
		tik.tick();
		assertEquals(afstand - Bullet.SPEED, Math.hypot(300 - b.x, 50 - b.y), 1e-9);
		for (int i = 0; i < 200; i++)
			tik.tick();
		assertFalse(p.objects.contains(b));

		p.setSize(600, 600);
		BufferedImage beeld = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
		p.paint(beeld.getGraphics());
		assertEquals(Color.red.getRGB(), beeld.getRGB(470, 70));
		assertEquals(Color.blue.getRGB(), beeld.getRGB(20, 370));
	}

	@Test
	void rapidClicksNeverStopTheTimer() throws Exception {
		WarriorPaneel p = new WarriorPaneel();
		for (int i = 0; i < 100; i++) {
			int x = i % 2 == 0 ? 0 : 599;
			SwingUtilities.invokeAndWait(() -> p.mousePressed(muis(p, MouseEvent.MOUSE_PRESSED, x, 300)));
		}
		long[] over = { 1 };
		for (int i = 0; i < 100 && over[0] > 0; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> over[0] = kogels(p));
		}
		assertEquals(0, over[0]);
		p.tmrmove.cancel();
	}

	@Test
	void bulletFliesAtSteadySpeedTowardThePoint() {
		Bullet b = new Bullet(100, 100, 15, 15);
		b.InitShoot(100, 100, 130, 60);
		b.move();
		assertEquals(103, b.x, 1e-9);
		assertEquals(96, b.y, 1e-9);
		b.InitShoot(100, 100, 100, 100);
		assertEquals(-Bullet.SPEED, b.vy);
	}

	@Test
	void allBulletsThatLeftTheFieldAreDroppedAtOnce() throws Exception {
		WarriorPaneel p = stilgezet();
		double[][] plaatsen = { { 660, 300 }, { -60, 300 }, { 300, 660 }, { 300, -60 }, { 620, 300 }, { 300, 300 } };
		for (double[] xy : plaatsen)
			p.objects.add(new Bullet(xy[0], xy[1], 15, 15));
		p.Intersect();
		assertEquals(2, kogels(p));
		assertTrue(p.objects.contains(p.man));
		assertTrue(p.objects.contains(p.enemy));
	}
}
