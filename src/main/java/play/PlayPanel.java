package play;

import bonus.BonusManager;

import collision.CollisionManager;

import display.Button;
import display.DisplayManager;

import highscore.HighscoreManager;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

import level.LevelManager;

import main.SpikeyBirds;

import objects.Bird;
import objects.Fire;
import objects.Lightening;

import sound.SoundManager;

public class PlayPanel extends JPanel implements ActionListener, KeyListener,
		MouseListener {
	// ------- Public constants -------//
	private static final long serialVersionUID = 1610331788244645030L;
	public static final int SCREEN_X = 594;
	public static final int SCREEN_Y = 771;

	// ------- Private constants -------//
	static final int FRAMERATE = 60;
	// Grafische constanten
	static final String IMAGE_FOLDER = "images/";

	// ------- Grafische en andere variabelen -------//
	private SpikeyBirds mainvenster;
	private Button tryAgain, back;
	private boolean start;
	private int count;

	// Timers
	private Timer spelTimer, countdownTimer; // Main loop timer
	private Image BackGroundImage = new ImageIcon(
			getClass().getResource("images/BackgroundPlay.jpg")).getImage();

	// ------- Managers -------//
	private DisplayManager displayManager;
	private CollisionManager collisionManager = new CollisionManager();
	private BonusManager bonusManager;

	private Messages messages;
	private Bird bird;
	private LevelManager levelManager;

	public PlayPanel(SpikeyBirds mainvenster) {

		// Managers
		displayManager = new DisplayManager();
		// The order matters: the managers must exist before any entity registers with them.
		bonusManager = new BonusManager(displayManager, collisionManager);
		new Fire(displayManager, collisionManager);
		new Lightening(displayManager, collisionManager);

		// Spelentiteiten

		bird = new Bird(displayManager, collisionManager);

		// Menu's /timer

		messages = new Messages();
		levelManager = new LevelManager(displayManager, collisionManager);

		// Muziek
		SoundManager.init();

		this.mainvenster = mainvenster;
		// A null layout lets the buttons be placed at fixed positions.
		setLayout(null);
		tryAgain = new Button(250, "Try Again", this, this);
		tryAgain.setVisible(false);

		back = new Button(365, "Back", this, this);
		back.setVisible(false);

		// Without focus the panel receives no key events, so space and escape would do nothing.
		setFocusable(true); // nodig om met toetsen interactie te hebben
		addKeyListener(this);

		// Shoot
		addMouseListener(this);

		// Setup timers
		// Countdowntimer stopt en main loop timer start wanneer game begint
		countdownTimer = new Timer(800, this);
		// Roughly 16 ms per tick, as integer division gives 1000 / 60 = 16, so the loop runs a
		// little above 60 frames per second.
		spelTimer = new Timer(1000 / FRAMERATE, this);
		init();
	}

	/*
	 * Initialiseert de variabelen en start de countdown
	 */
	public void init() {
		countdownTimer.start();
		start = false; // startbericht tonen tot de countdown gedaan is
		count = 3;
	}

	public void countdown() {

		// The countdown shows 3, 2 and 1; the tick after 1 is shown switches to the game loop
		// instead of showing 0.
		if (count > 1) {
			count--;
			repaint();
		} else {
			countdownTimer.stop();
			spelTimer.start();
			start = true;
		}

	}

	public void gameLoop() {
		// Elke frame wordt dit algoritme uitgevoerd

		requestFocusInWindow();
		// Kijk voor mogelijke collisions
		collisionManager.checkCollisions();

		// Ga kijken of de vogel gebotst heeft
		handleBounce();

		// Ga kijken als de speler dood is
		if (bird.isDead()) {
			// Stopping the loop here keeps the score check from running on every later frame while
			// the bird stays dead.
			spelTimer.stop();
			// The score is the level reached, which only rises when the bird bounces.
			int score = levelManager.getLevel();
			HighscoreManager.checkScore(score);
		}
		// Refresh het scherm
		repaint();
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);

		// Teken Achtergrond
		g.drawImage(BackGroundImage, -30, 0, 674, 806, this);

		// Alle objecten worden door de displaymanager afgebeeld
		displayManager.update(g, this);

		// Message bij start
		if (!start) {
			// Drawn last so the message shows on top of the background and the objects.
			messages.showStartupMessage(g, count);
		}
		// toon messagebox met 2 buttons
		if (bird.isDead()) {
			// Toon doodbericht
			messages.showDeathMessage(g);

			// Try Again button voor het spel opnieuw te beginnen
			tryAgain.setVisible(true);
			tryAgain.drawme(g, this);

			// Back button voor terug te gaan naar het menu
			back.setVisible(true);
			back.drawme(g, this);
		}

	}

	private void handleBounce() {
		if (bird.isBounced()) {
			levelManager.nextlevel();
			bonusManager.nextBonus();
		}

	}

	// Verwerkt de timer- en knopgebeurtenissen
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Both timers and both buttons send their events to this one listener, so the source
		// decides which branch runs.
		if (ae.getSource() == countdownTimer) {
			countdown();
		}
		if (ae.getSource() == spelTimer) {
			gameLoop();
		}

		// Try Again replaces this whole panel with a new one, so all managers, the bird and the
		// timers are built fresh.
		if (ae.getSource() == tryAgain.getSource()) {
			mainvenster.switchPanel(new PlayPanel(mainvenster));
		}
		if (ae.getSource() == back.getSource()) {

			mainvenster.switchPanel();
		}
	}

	@Override
	public void keyPressed(KeyEvent evt)

	{

		if (evt.getKeyCode() == KeyEvent.VK_SPACE) {

			bird.jump();

			repaint();

		}

		// Indien je op escape toets druk dan naar menuscherm
		if (evt.getKeyCode() == KeyEvent.VK_ESCAPE

		) {

			// Both timers are stopped as well, since the panel's timers would otherwise keep
			// firing after the switch.
			mainvenster.switchPanel();

			spelTimer.stop();
			countdownTimer.stop();

		}

	}

	@Override
	public void keyReleased(KeyEvent e) {
		// Nodig van interface

	}

	@Override
	public void keyTyped(KeyEvent e) {
		// Nodig van interface

	}

	// ////////////////////// MOUSELISTENER ///////////////////////////

	@Override
	public void mouseReleased(MouseEvent evt) {
		// Shooting only works while the game loop runs, not during the countdown or after death.
		if (spelTimer.isRunning() && evt.getButton() == MouseEvent.BUTTON1) {

			int schootx, schooty;

			// Nadat de gebruiker een knop los laat, wordt dit algoritme automatisch uitgevoerd

			// schietpunt

			schootx = evt.getX();

			schooty = evt.getY();

			// Laat de vogel naar het schietpunt schieten

			bird.schoot(schootx, schooty);

			// Refresh het scherm

			repaint();
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// Nodig van interface

	}

	@Override
	public void mouseExited(MouseEvent e) {
		// Nodig van interface

	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Nodig van interface

	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// Nodig van interface

	}
}
