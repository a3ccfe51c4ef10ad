import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

/**
 * The crane runs along row 1 and is drawn over rows 0 and 1. It carries a box in row 2 and drops
 * it into row 3, or onto the stack in row 2 when row 3 holds a box.
 */
public class Slider extends GameElement{
    private static Random rand = new Random();
    private static Image sliderimage = ImageHelper.loadImage("Crane.png");
    /**
     * Each slider gets its own speed of 0.004 to 0.007 cells per ms, which is 0.08 to 0.14 cell
     * per 20 ms tick.
     */
    private final float SPEED = 0.004f + 0.003f * rand.nextFloat();
	float xval;
	int yval = 1;
	private Doos doos = new Doos();
	public Directions direction;
	private int randomxval;
	/**
	 * About one in ten new boxes is TNT.
	 */
	private int tntchance = 10;
	
    /**
     * aanmaken slider
     * @param fieldWidth
     */
	public Slider(int fieldWidth){
		// The slider starts anywhere from column 0 to the last column. randomxval is the column
		// where it drops its box in solo play.
		xval = (fieldWidth-1)*rand.nextFloat();
		randomxval = rand.nextInt(fieldWidth);
	}
	
	@Override
	public void drawMe(Graphics g, int x, int y, int blokbreedte, int blokhoogte) {
		g.drawImage(sliderimage, x, y-blokhoogte, blokbreedte, 2*blokhoogte, null); //tekenen van de Slider op het scherm
		if(doos != null)//doos tekenen
			doos.drawMe(g, x, y+blokhoogte, blokbreedte, blokhoogte); //tekenen van de doos of TNT doos onder de slider
	}

	 /**
     * Beweegt de slider en controleert of de hangende doos tegen een blok aan komt.
     * @param time hoeveel milliseconden sinds de vorige update.
     * @param gamematrix het veld.
     * @return false als de hangende doos een blok op het veld raakt.
     */
	public boolean update(int time, GameElement[][] gamematrix) {
		move(gamematrix, time); //de methode om de slider zich te laten bewegen
		int x = Math.round(xval); //Berekenen x pos
		// The hanging box sits in row yval+1, and an occupied cell there ends the game.
		if(doos != null && x >= 0 && x < gamematrix[0].length && gamematrix[yval+1][x] != null){ //checken of er een blok staat op de plek van de hangende doos
			return false;
		}
		else
			return true;
	}
	
	 /**
     * Beweegt de slider.
     * @param gamematrix
     * @param time
     */
	private void move(GameElement[][] gamematrix, int time) {
		// The slider bounces between column 0 and the last column.
		if(xval >= gamematrix[0].length-1){ //als x meer is dan 1 minder dan de achterkant van het speelveld is
			direction = Directions.LEFT; //beweging naar de linkerkant
		}else if(xval <= 0){ //als dit wel zo is
			direction = Directions.RIGHT; //gaat het de volgende beweging naar rechts
		}
		
		if(direction == Directions.LEFT) //de daadwerklijke beweging naar left
			xval -= SPEED*time;
		else //de daadwerklijke beweging naar right
			xval += SPEED*time;
		
		// A new box is loaded only at an edge, and only when the crane holds none.
		if((xval >= gamematrix[0].length-1 || xval <= 0) && doos == null){ //kijken of de slider aan een rand van het speelveld is
			//En als de kraan geen doos vast hangt
			if(rand.nextInt(tntchance) == 0)
				doos = new Trinitrotolueendoos();
			else
				doos = new Doos();
		}
	}
	
	/**
	 * Methode om de doos te laten vallen, single player mode
	 * @param gamematrix
	 */
	public void dropSolo(GameElement[][] gamematrix){ //de dropsolo methode die word aangeroepen bij een singleplayer game
		// A step of at most 0.14 cell is shorter than the one-cell rounding window, so on some
		// tick the rounded position equals the target and the box drops.
		if(doos != null && randomxval == Math.round(xval)){//checken of doos niet leeg is, en de slider boven de gekozen x-waarde is
			// The box is placed one row below where it hung, and Doos.update makes it fall from
			// there. When a box fills that row, it stays on top of it where it hung.
			gamematrix[dropRij(gamematrix)][Math.round(xval)] = doos; //doos op het veld plaatsen
			doos = null; //de doos leegmaken
			generateXval(gamematrix); //het getal waar de slider de doos moet laten vallen opnieuw genereren
		}
	}
	
	 /**
     * Nieuwe random x-waarde voor de drop geven.
     * @param gamematrix
     */
	private void generateXval(GameElement[][] gamematrix) {
		randomxval = rand.nextInt(gamematrix[0].length); //een Random getal genereren
	}
	
	 /**
     * De rij waar een gedropte doos komt: rij 3, of bovenop de stapel als rij 3 vol is.
     * @param gamematrix
     */
	private int dropRij(GameElement[][] gamematrix) {
		return gamematrix[yval+2][Math.round(xval)] instanceof Doos ? yval+1 : yval+2;
	}
	
	 /**
     * Methode om de doos te laten vallen bij multiplayer
     * @param gamematrix
     */
	public void dropMulti(GameElement[][] gamematrix) { //de dropmulti methode die word aangeroepen bij een multplayer game
		// In multiplayer, the box drops at the current column whenever one is held.
		if(doos != null) { //de doos wordt gedropt als de kraan een doos vast hangt
			gamematrix[dropRij(gamematrix)][Math.round(xval)] = doos; //doos wordt op het veld gezet
			doos = null; //doos wordt leeggemaakt
		}
	}
}
