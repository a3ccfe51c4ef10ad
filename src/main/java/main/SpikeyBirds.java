/*
 * Starts the game window and serves as its one-panel container. main builds a fixed 600 by 800
 * frame centred on the screen and installs this panel, which begins on the start menu. Other
 * screens replace the shown panel through switchPanel.
 */
package main;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class SpikeyBirds extends JPanel {

	private static final long serialVersionUID = -1269055742217714381L;
	private JPanel activePanel;
	private static Image logo;
	
	@SuppressWarnings("unused")
	public static void main(String[] args) {	
		logo = new ImageIcon(SpikeyBirds.class.getResource("images/Bird.png")).getImage();
		JFrame scherm = new JFrame("SpikeyBirds");		
		scherm.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		scherm.setSize(600, 800);
		scherm.setResizable(false);
		scherm.setIconImage(logo);

		Dimension frameSize = scherm.getSize();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Half the screen size minus half the frame size puts the frame's top-left corner so the
		// frame is centred.
		scherm.setLocation((screenSize.width / 2) - (frameSize.width / 2), (screenSize.height / 2)
				- (frameSize.height / 2));
	
		SpikeyBirds panel = new SpikeyBirds();
		scherm.setContentPane(panel);		
		scherm.setVisible(true); //altijd niet vergeten!
		// default visibility is false, dit moet derhalve op true gezet worden.			
}
	
	public SpikeyBirds() {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		activePanel = new StartMenu(this);
		add(activePanel);
		validate(); //herkalkulatie van de layout
	}

	/**
	 * Removes the current panel before adding the new one, so only one child is shown. validate
	 * redoes the layout and repaint redraws the screen.
	 */
	public void switchPanel(JPanel toActivate) {
		remove(activePanel);
		activePanel = toActivate;
		add(activePanel);
		validate();
		repaint();
	}
	
	/**
	 * Goes back to a newly built start menu.
	 */
	public void switchPanel() {
		switchPanel(new StartMenu(this));
	}
}
