package Game;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

/**
 * One tick of the game. The timer runs it on its own thread, so the work is handed to the Swing
 * thread, which also handles the clicks and the painting that use the same objects list.
 */
public class MyTask extends TimerTask {
	private WarriorPaneel paneel;

	public MyTask(WarriorPaneel paneel) {
		this.paneel = paneel;
	}

	@Override
	public void run() {
		SwingUtilities.invokeLater(this::tick);
	}

	void tick() {
		for (GameObject g : paneel.objects) {
			g.move();
		}
		paneel.Intersect();
		paneel.repaint();
	}
}
