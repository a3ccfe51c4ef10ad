/*
 * A falling wooden box on the game board, drawn with one of five images chosen at random when it
 * is made. Each update adds to a fractional drop within its cell and moves it one row down when
 * that drop reaches a full cell. It stops and clears the drop when it reaches the bottom row or
 * the cell below is taken.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Doos extends GameElement {
	/**
	 * Fraction of a cell fallen per millisecond: with time 20, each update adds 0.2, so it takes
	 * about five updates to drop one row.
	 */
	private static final float FALL_SPEED = 0.01f;
	
	private static Random rand = new Random();
	/**
	 * Loaded once for the class and shared by every box.
	 */
	static List<Image> images = new ArrayList<>();
	static {
		images.add(ImageHelper.loadImage("WoodenBox1.jpg"));
		images.add(ImageHelper.loadImage("WoodenBox2.jpg"));
		images.add(ImageHelper.loadImage("WoodenBox3.jpg"));
		images.add(ImageHelper.loadImage("WoodenBox4.jpg"));
		images.add(ImageHelper.loadImage("WoodenBox5.jpg"));
	}

	protected Image image;

	/**
	 * Fraction of a cell the box has fallen below its grid cell; it scales the drawing position in
	 * drawMe.
	 */
	private float offsetY = 0;

	public Doos() {
		this.image = images.get(rand.nextInt(images.size()));
	}

	@Override
	public void drawMe(Graphics g, int x, int y, int blokbreedte, int blokhoogte) {
		g.drawImage(this.image, x, y + (int)(offsetY * blokhoogte), blokbreedte, blokhoogte, null);
	}

	@Override
	public void update(int time, GameElement[][] gamematrix, Guy guy, int x, int y) {
		offsetY += FALL_SPEED * time;
		// The box moves down only into a cell that is still empty.
		if (offsetY >= 1 && gamematrix[y + 1][x] == null)
		{
			// Keeps any drop beyond a full cell.
			offsetY -= 1;
			gamematrix[y + 1][x] = this;
			gamematrix[y][x] = null;
		}
		
		// Just after a move, gamematrix[y+1][x] holds this box, so the drop also returns to 0
		// below.
		if (y + 1 < gamematrix.length && gamematrix[y + 1][x] == null)
			return;
		offsetY = 0;
	}
}
