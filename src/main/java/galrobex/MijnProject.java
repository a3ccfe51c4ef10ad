package galrobex;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The start of the game. There is one window for the whole program; every MijnProject switches
 * the panel shown in it, so constructing one opens no new window.
 */
public class MijnProject {

//	Het enige venster van het spel
	private static JFrame venster;

	public static void main(String[] args) {
		new MijnProject().switchPanel();
		venster.setVisible(true);
	}

//-----------------//
//---DE GETTERS----//
//-----------------//
	public static int getSchermBreedte() {
		return 1280;
	}

	public static int getSchermHoogte() {
		return 720;
	}

//-----------------------//
//---WISSEL VAN SCHERM---//
//-----------------------//
	public void switchPanel(JPanel panel) {
//		Het venster wordt gemaakt bij het eerste scherm
		if (venster == null) {
			venster = new JFrame("Galrobex");
			venster.setSize(getSchermBreedte(), getSchermHoogte());
			venster.setResizable(false);
			venster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		}
		venster.setContentPane(panel);
		venster.revalidate();
		venster.repaint();
		panel.requestFocusInWindow();
	}

//	Terug naar het startscherm
	public void switchPanel() {
		switchPanel(new StartPanel(this));
	}
}
