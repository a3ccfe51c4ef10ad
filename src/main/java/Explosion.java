/*
 * A short-lived explosion image in one grid cell. It removes itself after a set time, or sooner
 * when a box sits directly above it.
 */
import java.awt.Graphics;
import java.awt.Image;

public class Explosion extends GameElement {
	private static final int DECAY_TIME = 300;
	private static final Image image = ImageHelper.loadImage("explosion.png");	
	private int elapsedTime = 0;

	@Override
	public void drawMe(Graphics g, int x, int y, int blokbreedte, int blokhoogte) {
		g.drawImage(image, x, y, blokbreedte, blokhoogte, null);
	}

	@Override
	public void update(int time, GameElement[][] gamematrix, Guy guy, int x, int y) {
		elapsedTime += time;
		// With time 20, elapsedTime reaches 320 on the 16th update, the first value above 300.
		if (elapsedTime > DECAY_TIME || (y > 0 && gamematrix[y - 1][x] instanceof Doos))
			gamematrix[y][x] = null;
	}

}
