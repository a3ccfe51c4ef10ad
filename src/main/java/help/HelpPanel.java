package help;

import display.Button;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

import main.SpikeyBirds;

import play.PlayPanel;

/**
 * Panel with a null layout: every child must get explicit bounds, which is why the editor pane
 * calls setBounds before it is added.
 */
public class HelpPanel extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;

//	Het hoofdvenster
	private SpikeyBirds mainvenster;

//	Image voor de achtergrond
	private Image BackgroundImage = new ImageIcon(getClass().getResource("images/Background.png")).getImage();

//	De terugknop
	private Button back;

//---------------------//
//----CONSTRUCTOR------//
//---------------------//
	public HelpPanel(SpikeyBirds mainvenster) {

//		Slaag het hoofdvenster op
		this.mainvenster = mainvenster;

//		Verwijder de fout layout
		setLayout(null);

//		Terugknop
		this.back = new Button(650, "Back", this, this);

//		Een editorpane om html af te lezen
		JEditorPane editor = new JEditorPane();

//		Niet schrijfbaar
		editor.setEditable(false);

//		Geen rand
		editor.setBorder(null);

//		Bepaal de plaats en grootte
		editor.setBounds(0, 0, 600, 650);

//		Zorg dat je het bestand kan urlen
		URL helpURL = getClass().getResource("Text/Help.html");

//		Als het bestand bereikbaar is
		if (helpURL != null) {
			// setPage may load the document asynchronously, so the text can appear after the
			// constructor has returned.
			try {
//				Lees het bestand in
				editor.setPage(helpURL);
//				Catch als het bestand niet kan ingelezen worden
			} catch (IOException e) {
				// A read failure is only logged; the editor stays empty and the panel is still
				// built and shown.
				System.err.println("Attempted to read a bad URL: " + helpURL);
			}
//			Indien bestand niet bereikbaar, error
		} else {
			// getResource returns null when Text/Help.html is not found next to this class; the
			// panel then shows an empty editor without text.
			System.err.println("Couldn't find file");
		}

//		Voeg de editorpane to
		this.add(editor);

	}

//-----------------------//
//-------DRAW------------//
//-----------------------//
	public void paintComponent(Graphics g) {
		// Must run first so the opaque panel clears its area before the background and button are
		// drawn over it.
		super.paintComponent(g);

//		Teken de achtergrond
		g.drawImage(BackgroundImage, 0, 120, PlayPanel.SCREEN_X, 651, this);
		
//		Teken de terugknop
		back.drawme(g, this);
	}

//-----------------------//
//---ACTION LISTENER-----//
//-----------------------//
	@Override
	public void actionPerformed(ActionEvent ae) {

//		Als er op de terugknop geklikt word
		if (ae.getSource() == back.getSource()) {
			
//			Switch naar het startscherm
			mainvenster.switchPanel();
		}

	}

}
