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
 * The start screen with PLAY and TUTORIAL; the tutorial is shown on this same panel, with BACK.
 */
public class StartPanel extends JPanel implements ActionListener {
//	De knoppen
	private JButton playKnop;
	private JButton tutorialKnop;
	private JButton terugKnop;

//	Start screen (0) en tutorial (2)
	private final Image[] standardImages = new Afbeeldingen().getStandardImages();
//	Toont de tutorial in plaats van het startscherm
	private boolean tutorial = false;

//	Het hoofdvenster
	private MijnProject mainVenster;

//-----------------//
//----CONSTRUCTOR--//
//-----------------//
	public StartPanel(MijnProject mainVenster) {
		this.mainVenster = mainVenster;
		Integer[] constanten = new Constanten().getStartPositie();
//		De knoppen krijgen hun plaats zelf
		setLayout(null);

		playKnop = knop("PLAY", (int) (constanten[1] * 5.5 / 10), constanten[0] / 8, constanten[1] / 20);
		tutorialKnop = knop("TUTORIAL", (int) (constanten[1] * 6.75 / 10), constanten[0] / 5, constanten[1] / 20);
		terugKnop = knop("BACK", constanten[1] * 8 / 10, constanten[0] / 8, constanten[1] / 20);
		terugKnop.setVisible(false);
	}

//	Een knop zoals op het game-over-scherm: witte tekst zonder achtergrond of rand
	private JButton knop(String tekst, int y, int breedte, int hoogte) {
		JButton knop = new JButton(tekst);
		knop.setFont(new Font("PT Mono", Font.BOLD, 30));
		knop.setForeground(Color.WHITE);
		knop.setBounds(0, y, breedte, hoogte);
		knop.setContentAreaFilled(false);
		knop.setBorderPainted(false);
		knop.addActionListener(this);
		this.add(knop);
		return knop;
	}

//-----------------------//
//-------DRAW------------//
//-----------------------//
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(standardImages[tutorial ? 2 : 0], 0, 0, this.getWidth(), this.getHeight(), this);
	}

//-----------------------//
//---ACTION LISTENER-----//
//-----------------------//
	@Override
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == playKnop) {
			mainVenster.switchPanel(new PlayPanel(mainVenster));
		} else {
//			TUTORIAL toont de tutorial, BACK weer het startscherm
			tutorial = ae.getSource() == tutorialKnop;
			playKnop.setVisible(!tutorial);
			tutorialKnop.setVisible(!tutorial);
			terugKnop.setVisible(tutorial);
			repaint();
		}
	}
}
