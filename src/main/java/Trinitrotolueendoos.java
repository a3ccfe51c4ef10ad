import java.awt.Image;

/**
 * A box that starts a countdown once something is below it, then turns a diamond of cells into
 * explosions.
 */
public class Trinitrotolueendoos extends Doos
{
private static final int EXPLOSION_DELAY = 3000;//3sec
private static final int RADIUS = 3; 
private static final Image tntImage = ImageHelper.loadImage("TntBox.jpg");

/**
 * The value -1 means the countdown has not started; any value of 0 or more means it is running.
 */
private int explodeCounter = -1;
	
/*
 * Constructor voor klasse Trinitrotolueendoos.
 */
public Trinitrotolueendoos()
{
	super();
	
	image = tntImage;
}
	
/*
 * Verandert de gamematrix
 * @param gamematrix : de matrix om te updaten
 * @param guy : het mannetje dat eventueel gedood moet worden
 */
@Override
public void update(int time, GameElement[][] gamematrix, Guy guy, final int x, final int y)
{
	// The countdown starts only once, when the box rests on the bottom row or on another element.
	if ((y+1 >= gamematrix.length || gamematrix[y+1][x] != null) && explodeCounter == -1)
		explodeCounter = EXPLOSION_DELAY;
	
	if (explodeCounter >= 0)
	{
		explodeCounter -= time;
		
		// Explosion fires on the first tick that drives the counter below zero, e.g. 3000 ms with
		// 16 ms ticks takes 188 ticks.
		if (explodeCounter < 0)
			explode(gamematrix, guy, x, y);
	}

	super.update(time, gamematrix, guy, x, y);
}

/*
 * Ontploft
 */
public void explode(GameElement[][] gamematrix, Guy guy, final int x, final int y)
{
	//Als het mannetje heel dicht in de buurt is, sterft hij
	int guyX = Math.round(guy.xval);
	int guyY = Math.round(guy.yval);
	// The guy is checked at his rounded cell and one row above it, by Manhattan distance under
	// RADIUS.
	if (Math.abs(x - guyX) + Math.abs(y - guyY) < RADIUS ||//x, 0 offset
		Math.abs(x - guyX) + Math.abs(guyY - 1 - y) < RADIUS) //x, 1 offset
		guy.alive = false;
	
	//[0][0] is het ontploffingsstartpunt
	for (int i = 0; i < RADIUS; i++)
		for (int j = 0; j < RADIUS - i; j++)//RADIUS - i = lineairisering
		{
			// Every write is bounds checked, so a blast near an edge is clipped instead of
			// throwing.
			if (x + i < gamematrix[0].length)
			{
				if (y + j < gamematrix.length)
					gamematrix[y + j][x + i] = new Explosion();
				if (y - j >= 0)
					gamematrix[y - j][x + i] = new Explosion();
			}
			if (x - i >= 0)
			{
				if (y + j < gamematrix.length)
					gamematrix[y + j][x - i] = new Explosion();
				if (y - j >= 0)
					gamematrix[y - j][x - i] = new Explosion();
			}
		}
}
}
