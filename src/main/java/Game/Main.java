/*
 * Starts the game by constructing a Frame, which opens the window.
 */
package Game;

public class Main {
	public static void main(String[] args) {
		new Frame();
	}
}
