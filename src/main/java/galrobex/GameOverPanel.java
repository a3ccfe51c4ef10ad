package galrobex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Screen shown after a match; the buttons use absolute bounds derived from the screen size in
 * Constanten.
 */
public class GameOverPanel extends JPanel implements ActionListener {
//	Knop voor terug te gaan naar het hoofdscherm
	private JButton menuKnop;
//	Knop voor de speler opnieuw te laten beginnen
	private JButton playAgainKnop;
	
//	Haalt de image op uit de image-klasse
	private final Afbeeldingen afbeelding = new Afbeeldingen();
//	Image gaat naar de standaard-images
	private final Image[] standardImages;
	
//	Afstanden en groottes
	private final Constanten consPosities = new Constanten();
//	De geheeltallige constanten (schermgrootte en startposities)
	private final Integer[] constanten;

//	Het speelscherm
	private PlayPanel playPanel;
//	Het hoofdvenster
	private MijnProject mainVenster;

//-----------------//
//----CONSTRUCTOR--//
//-----------------//
	public GameOverPanel(MijnProject mainVenster, PlayPanel playPanel) {
//		Sla het speelscherm en het hoofdvenster op
		this.playPanel = playPanel;
		this.mainVenster = mainVenster;
//		constanten krijgt de startpositie binnen
		constanten = consPosities.getStartPositie();
//		De knoppen krijgen hun plaats met setBounds
		this.setLayout(null);

//		Je krijgt een menuknop met een font en een text
		menuKnop = new JButton("MENU");
		menuKnop.setFont(new Font("PT Mono", Font.BOLD, 30));
		menuKnop.setForeground(Color.WHITE);

//		En ook de plaats waar de menuknop moet staan
		menuKnop.setBounds(constanten[0] * 0, (int) (constanten[1] * 5.5 / 10), constanten[0] / 8, constanten[1] / 20);
//		Deactiveer de achtergrond en de rand
		menuKnop.setOpaque(true);
		// Together with setBorderPainted(false) the button shows only its white text over the
		// background image.
		menuKnop.setContentAreaFilled(false);
//		Voeg ook een ActionListener to
		menuKnop.addActionListener(this);
		menuKnop.setBorderPainted(false);
//		Voeg de menuknop
		this.add(menuKnop);

//		Je krijgt een playknop met een font en een text
		playAgainKnop = new JButton("PLAY AGAIN");
		playAgainKnop.setFont(new Font("PT Mono", Font.BOLD, 30));
		playAgainKnop.setForeground(Color.WHITE);
//		En ook de plaats waar de playknop moet staan
		playAgainKnop.setBounds(constanten[0] * 0, (int) (constanten[1] * 6.75 / 10), constanten[0] / 7,
				constanten[1] / 20);
		playAgainKnop.setOpaque(true);
//		Deactiveer de achtergrond en de rand
		playAgainKnop.setContentAreaFilled(false);
//		Voeg ook een ActionListener to
		playAgainKnop.addActionListener(this);
		playAgainKnop.setBorderPainted(false);
//		Voeg de playknop
		this.add(playAgainKnop);

//		Haalt de images op en plaats ze in de standaard images
		standardImages = afbeelding.getStandardImages();
	}

//-----------------------//
//-------DRAW------------//
//-----------------------//
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
//		Geef de achtergrond-image en zeg dat het op de juiste plaats moet gegeven worden
		g.drawImage(standardImages[1], 0, 0, this.getWidth(), this.getHeight(), this);

//		Je krijgt een scoreteller met hetzelfde lettertype en een andere fontgrootte en kleur
		g.setFont(new Font("PT Mono", Font.BOLD, 25));
		g.setColor(Color.WHITE);

//		Je krijgt ook de scores van de spelers op het scherm te zien. Ook de juiste posities/coordinaten
		g.drawString("Score Team 1: " + playPanel.returnScore1(), 50, 100);
		// Anchored 250 pixels from the right edge so it follows the panel width.
		g.drawString("Score Team 2: " + playPanel.returnScore2(), this.getWidth() - 250, 100);

//		De tekst voor wie gewonnen heeft en de juiste coordinaten
		g.setFont(new Font("PT Mono", Font.BOLD, 30));
		// The three comparisons are mutually exclusive, so exactly one result line is drawn.
		if(playPanel.returnScore1() > playPanel.returnScore2()) {
			g.drawString("Team 1 is gewonnen!", 600, this.getHeight()-100);
		}
		if(playPanel.returnScore2() > playPanel.returnScore1()) {
			g.drawString("Team 2 is gewonnen!", 600, this.getHeight()-100);
		}
		if(playPanel.returnScore1()==playPanel.returnScore2()) {
			g.drawString("Gelijkstand!", 600, this.getHeight()-100);
		}

	}

//-----------------------//
//---ACTION LISTENER-----//
//-----------------------//

	@Override
	public void actionPerformed(ActionEvent ae) {
//		Als je op de menuknop drukt, dan keer je terug naar het hoofdscherm
		if (ae.getSource() == menuKnop) {
			mainVenster.switchPanel();

//			Als je op de playknop drukt, dan start je het speelscherm opnieuw op
		} else {
			if (ae.getSource() == playAgainKnop) {
				// A fresh PlayPanel is built for a replay, so scores and state of the old game are
				// not carried over.
				mainVenster.switchPanel(new PlayPanel(mainVenster));
			}
		}
	}
}
