package display;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Holds every game object; each frame it first updates them all, then draws them in the order they
 * registered.
 */
public class DisplayManager {

	private List<GameObject> objects = new ArrayList<GameObject>();

	public void add(GameObject object) {
		objects.add(object);
	}

	public void remove(GameObject object) {
		objects.remove(object);
	}

	public void update(Graphics g, JPanel j) {
		// A copy is walked, because an update may take an object away (the bird drops its shield).
		for (GameObject object : new ArrayList<GameObject>(objects)) {
			object.update();
		}
		for (GameObject object : new ArrayList<GameObject>(objects)) {
			object.drawme(g, j);
		}
	}
}
