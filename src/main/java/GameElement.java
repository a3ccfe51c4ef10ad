import java.awt.Graphics;

/**
 * Basisklasse voor iedere speelbare instantie in het spel.
 */
public abstract class GameElement {

    /**
     * Here x and y are pixel coordinates of the cell's top-left corner, and the last two arguments
     * give the cell size in pixels.
     */
    public abstract void drawMe(Graphics g, int x, int y, int blokbreedte, int blokhoogte);
    
    /**
     * Methode voor update van ieder element dat op het veld staat.
     * Afhankelijk van de situatie kan er iets gedaan worden. Er is niet per se een update methode nodig
     * voor de klasse kan ook gewoon leeg gelaten worden.
     * @param time hoeveel tijd er verlopen is sinds de vorige update in miliseconden.
     * @param gamematrix een 2D array over het spelbord met alle objecten van de spel.
     * @param guy het karakter.
     * @param x de positie in het het speelbord waar het element stond.
     * @param y de positie in het het speelbord waar het element stond.
     */
    public void update(int time, GameElement[][] gamematrix, Guy guy, int x, int y)
    {
    	
    }
}
