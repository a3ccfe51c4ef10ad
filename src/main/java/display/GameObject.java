package display;

import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Base of every object on the play screen. Its image is images/ClassName.png next to its own
 * class; where that file is missing the image stays null and the object draws itself.
 */
public class GameObject {

	protected int posX, posY, width, height;
	protected Image image;
	protected DisplayManager displayManager;

	public GameObject(DisplayManager displayManager) {
		this.displayManager = displayManager;
		displayManager.add(this);
		loadImage(getClass().getSimpleName() + ".png");
	}

	public void loadImage(String naam) {
		URL url = getClass().getResource("images/" + naam);
		image = url == null ? null : new ImageIcon(url).getImage();
	}

	public void drawme(Graphics g, JPanel j) {
		g.drawImage(image, posX, posY, width, height, j);
	}

	// Wordt elke frame opgeroepen; objecten die niet bewegen laten dit leeg
	public void update() {
	}

	/**
	 * Takes the object off the screen for good.
	 */
	@Override
	public void finalize() {
		displayManager.remove(this);
	}
}
