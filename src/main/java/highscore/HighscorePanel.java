package highscore;

import display.Button;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import main.SpikeyBirds;

import play.PlayPanel;

/**
 * Screen that shows the stored highscore and a back button; uses a null layout like the help
 * panel.
 */
public class HighscorePanel extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;

//	Highscore
	public Button Backbutton;
	private int knopY = 611;
	private Image Background;

//	Het hoofd venster
	private SpikeyBirds mainvenster;

//---------------------//
//-----CONSTRUCTOR-----//
//---------------------//
	public HighscorePanel(SpikeyBirds mainvenster) {

//		Hoofd venster
		this.mainvenster = mainvenster;

//		Verwijderd de fout layout
		setLayout(null);

//		Een terugknop
		this.Backbutton = new Button(knopY, "Back", this, this);
//		Achtergrond
		Background = new ImageIcon(SpikeyBirds.class.getResource("images/desert.png")).getImage();

	}

	// ****************
	// PAINT COMPONENT
	// ****************

	public void paintComponent(Graphics g) {
		// Clears the panel first; everything below is painted on top in the order of the calls.
		super.paintComponent(g);
//		Teken de achtergrond
		g.drawImage(Background, 0, 0, PlayPanel.SCREEN_X, 971, this);

//		Zet het lettertype
		Font font = new Font("Arial", Font.BOLD, 30);
		// The font and colour set on g apply to every drawString that follows until they are set
		// again.
		g.setFont(font);

//		Zet de kleur
		Color color = new Color(178, 89, 89);
		g.setColor(color);

//		Schrijf iets op het scherm
		g.drawString("The current highscore is:", 127, 235);

//		Haal de highscore op
		String highScore = HighscoreManager.getHighScore();

//		Zet het lettertype
		Font font2 = new Font("Arial", Font.BOLD, 50);
		g.setFont(font2);

//		Zet de kleur
		Color color2 = new Color(0, 128, 255);
		g.setColor(color2);

//		Schrijf op het scherm
		g.drawString(highScore, 177, 355);

		// Teken de terugknop
		Backbutton.drawme(g, this);
	}

	// ******************
	// ACTION LISTENER
	// ******************

	@Override
	public void actionPerformed(ActionEvent ae) {

//		Als je op de terugknop klikt
		if (ae.getSource() == Backbutton.getSource()) {
//			Switch naar het startscherm
			mainvenster.switchPanel();
		}
	}
}
