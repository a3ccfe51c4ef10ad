/*
 * Main menu screen. It paints a full-screen background with four buttons over it and is the
 * listener for all of them. It matches an event's source against each button's source to switch
 * the main window to the play, help or highscore panel, or to exit the program.
 */
package main;

import display.Button;

import help.HelpPanel;

import highscore.HighscorePanel;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import play.PlayPanel;

public class StartMenu extends JPanel implements ActionListener {

	private static final long serialVersionUID = 3940516434618250815L;
	private SpikeyBirds mainvenster;

	private int knoptssRuimte = 140; //reserve space per button
	private int knopY = 100; //button start spot.
	
	private Button StartKnop ;
	private Button HelpKnop ;
	private Button HighscoreKnop ;
	private Button ExitKnop ;
	private Image startBackground;
	
	List<Button> ButtonList = new ArrayList<Button>();
	
	public StartMenu(SpikeyBirds mainvenster) {		
		
		startBackground = new ImageIcon(SpikeyBirds.class.getResource("images/startBackground.jpg")).getImage();		
		this.mainvenster = mainvenster; //referentie naar eerste klasse.		
		setLayout(null); //component positie is voorzien vanuit coördinaten bij vervolgens toevoegen
		// Buttons land at y 100, 240, 380 and 520.
		StartKnop = new Button(knopY, "Start", this, this);
		HelpKnop  = new Button(knopY + 1*knoptssRuimte, "Help", this, this);
		HighscoreKnop  = new Button(knopY + 2*knoptssRuimte, "Highscore", this, this);
		ExitKnop  = new Button(knopY + 3*knoptssRuimte, "Exit", this, this);
		
		ButtonList.add(StartKnop);
		ButtonList.add(HelpKnop);
		ButtonList.add(HighscoreKnop);
		ButtonList.add(ExitKnop);
		
	}

    @Override
    public void paintComponent(Graphics g) {        
        super.paintComponent(g);
        // The background is stretched to the play panel's screen size, not to this panel's own
        // size.
        g.drawImage(startBackground, 0, 0, PlayPanel.SCREEN_X, PlayPanel.SCREEN_Y, this);
        // Buttons are painted after the background so they appear on top.
        for (Button button : ButtonList) {
        	button.drawme(g, this);
		}
    }
    
	@Override
	public void actionPerformed(ActionEvent ae) {
		// Sources are compared by reference, so an event from any source that matches none of the
		// buttons does nothing.
		if (ae.getSource() == StartKnop.getSource()) {		
			mainvenster.switchPanel(new PlayPanel(mainvenster));			
		}
		else if (ae.getSource() == HelpKnop.getSource()) {			
			mainvenster.switchPanel(new HelpPanel(mainvenster));	
		}
		else if (ae.getSource() == HighscoreKnop.getSource()) {			
			mainvenster.switchPanel(new HighscorePanel(mainvenster));			
		}
		else if (ae.getSource() == ExitKnop.getSource()) {		
			System.exit(0);				
		}		
	}
}
