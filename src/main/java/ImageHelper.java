/*
 * Loads a named image from the images folder beside this class on the class path, or returns null.
 */
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class ImageHelper {

	final static String IMAGE_FOLDER = "images/";
	
	static Image loadImage(String name) {
		URL url = ImageHelper.class.getResource(IMAGE_FOLDER + name);
		if (url == null)
			return null;
		
		return new ImageIcon(url).getImage();
	}
	
}
