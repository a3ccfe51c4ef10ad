package galrobex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The play screen of one game: four levels in which team 1 (the mouse) and team 2 (the computer)
 * shoot at each other in turns. Level fills the fields for each level.
 */
public class PlayPanel extends JPanel implements ActionListener {

//	Wat een treffer kost
	public static final int SCHADE = 25;
//	Het laatste level (0 tot 3)
	private static final int LAATSTE_LEVEL = 3;
//	Zoveel tikken wacht de computer voor hij schiet
	static final int WACHTTIJD = 50;

	public Image backgroundImage;
	public List<Speler> spelers = new ArrayList<Speler>();
	public List<Obstakel> obstakels = new ArrayList<Obstakel>();
	public int aantalSpelers;
	public int aantalObstakels;

	List<Kogel> kogels = new ArrayList<Kogel>();
	int level = 0;
	private int score1 = 0;
	private int score2 = 0;
	int wacht = 0;
	private Random rand = new Random();

//	Elke 20 ms beweegt alles
	Timer timer = new Timer(20, this);
	private MijnProject mainVenster;

//-----------------//
//----CONSTRUCTOR--//
//-----------------//
	public PlayPanel(MijnProject mainVenster) {
		this.mainVenster = mainVenster;
//		Een nieuw spel begint bij level 1
		new Level(this, 0).keuzeLevel();
	}

	public void init() {
		timer.start();
	}

	public int returnScore1() {
		return score1;
	}

	public int returnScore2() {
		return score2;
	}

//	De kogel is weg: de andere speler is aan de beurt
	public void removeKogel(Kogel kogel) {
		kogels.remove(kogel);
		for (Speler s : spelers) {
			s.beurt = s != kogel.getSpeler();
		}
		wacht = 0;
	}

//------------------------------//
//--------LOOP------------------//
//------------------------------//
	@Override
	public void actionPerformed(ActionEvent e) {
		for (Obstakel o : obstakels) {
			o.update();
		}
		for (Kogel k : new ArrayList<Kogel>(kogels)) {
			k.update();
//			Een kogel die het veld verliet is al weg
			if (kogels.contains(k)) {
				botsing(k);
			}
		}
		computerBeurt();
		repaint();
	}

	private void botsing(Kogel k) {
		for (Speler s : spelers) {
			if (s != k.getSpeler() && k.getBounds().intersects(s.getBounds())) {
				s.raak(SCHADE);
				if (spelers.indexOf(k.getSpeler()) == 0) {
					score1++;
				} else {
					score2++;
				}
				removeKogel(k);
				if (s.hp <= 0) {
					volgendLevel();
				}
				return;
			}
		}
		for (Obstakel o : obstakels) {
			if (k.getBounds().intersects(o.getBounds())) {
				removeKogel(k);
				return;
			}
		}
	}

//	De computer speelt team 2: hij mikt op de andere speler, met wat spreiding
	private void computerBeurt() {
		Speler computer = spelers.get(1);
		if (!computer.beurt || !kogels.isEmpty() || ++wacht < WACHTTIJD) {
			return;
		}
		Speler doel = spelers.get(0);
		double dx = doel.getBounds().getCenterX() - computer.vecX;
		double dy = doel.getBounds().getCenterY() - computer.vecY;
//		Vliegtijd in tikken; de zwaartekracht telt elke tik 1 op bij de snelheid naar beneden
		int t = 60 + rand.nextInt(20);
		double spreiding = 1 + (rand.nextDouble() - 0.5) * 0.12;
		computer.schiet(new Vector(dx / t * spreiding, (dy - t * (t - 1) / 2.0) / t));
	}

	private void volgendLevel() {
		for (Speler s : spelers) {
			removeMouseListener(s);
			removeMouseMotionListener(s);
		}
		kogels.clear();
		wacht = 0;
		if (level < LAATSTE_LEVEL) {
			level++;
			new Level(this, level).keuzeLevel();
		} else {
			timer.stop();
			mainVenster.switchPanel(new GameOverPanel(mainVenster, this));
		}
	}

//-----------------------//
//-------DRAW------------//
//-----------------------//
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.drawImage(backgroundImage, 0, 0, this.getWidth(), this.getHeight(), this);
		for (Obstakel o : obstakels) {
			o.draw(g2);
		}
		for (Speler s : spelers) {
			s.draw(g2);
		}
		for (Kogel k : kogels) {
			k.draw(g2);
		}
		g2.setFont(new Font("PT Mono", Font.BOLD, 25));
		g2.setColor(Color.WHITE);
		g2.drawString("Team 1: " + score1, 50, 50);
		g2.drawString("Level " + (level + 1), this.getWidth() / 2 - 50, 50);
		g2.drawString("Team 2: " + score2, this.getWidth() - 200, 50);
	}
}
