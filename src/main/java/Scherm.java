import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * This is the game board. It holds the grid, the guy and the sliders, runs updateGame every 20 ms
 * on the Swing thread, and handles key input.
 */
public class Scherm extends JPanel implements KeyListener {

	private static Random rand = new Random();
	Guy guy = new Guy();
	private ArrayList<Slider> sliderlist = new ArrayList<>();
	String gamerName;
	private Image hangar = ImageHelper.loadImage("hangar1.jpg");
	/** De matrix die het spelveld representeert, grid[y][x]*/
	GameElement[][] gamematrix;
	/** Breedte van het speelveld, in aantal blokken. */
	final int breedte;
	/** Hoogte van het speelveld, in aantal blokken. */
	final int hoogte;
	/** Timer waarmee de game regelmatig wordt geüpdated. */ 
	private Timer gameTimer = new Timer(UPDATE_TIME, new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			updateGame();
		}
	});
	/** Hoeveel milliseconden tussen updates. */
	private static final int UPDATE_TIME = 20;
	private StackAttack mainPanel;
	private boolean multiPlayer;
	private boolean gamePaused = false;
	private JButton menuButton = new JButton("Menu");
	
	public Scherm(int breedte, int hoogte, StackAttack mainPanel, boolean multi) {
		multiPlayer = multi;
		this.mainPanel = mainPanel;
		this.breedte = breedte;
		this.hoogte = hoogte;
		// The grid is indexed [row][column], so hoogte comes first.
		gamematrix = new GameElement[hoogte][breedte];
		addKeyListener(this);
		// The panel must be focusable to receive key events.
		setFocusable(true);
		menuButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e){
				mainPanel.setPanel(new MenuPanel(mainPanel));
			}
		});
		init();
	}

	private void init() {
		// Init grid with blocks at the bottom
		for (int i = gamematrix.length-1; i > gamematrix.length-4; i--)
		{
			for (int u = 0; u < breedte; u++)
			{
				boolean plaatsenofniet = rand.nextBoolean();
				if ((i == gamematrix.length-1 || gamematrix[i+1][u] != null) && plaatsenofniet)
				{
					gamematrix[i][u] = new Doos();
				}
			}
		}
		
		// Place guy on a free block
		guy.xval = breedte/2;
		// The guy starts in the middle column, on the lowest empty cell, standing on top of the
		// stack.
		for (int y = hoogte-1; y >= 0; y--) {
			if (gamematrix[y][(int)guy.xval] == null) {
				guy.yval = y;
				break;
			}
		}

		// Add first slider
		sliderlist.add(new Slider(breedte));
		
		// Schedule automatic updates
		gameTimer.start();
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(hangar, 0, 0, getWidth(), getHeight(), null);
		// Integer division leaves any leftover pixels unused at the right and bottom.
		int blokbreedte = getWidth() / breedte;
		int blokhoogte = getHeight() / hoogte;
		for(int i = 0; i < gamematrix.length; i++){
			for(int j = 0; j < gamematrix[i].length; j++){
				int x = j*blokbreedte;
				int y = i*blokhoogte;
				if (gamematrix[i][j] != null)
					gamematrix[i][j].drawMe(g, x, y, blokbreedte, blokhoogte);
			}
		}
		
		//Draw guy
		guy.drawMe(g, (int)(guy.xval * blokbreedte), (int)(guy.yval * blokhoogte), blokbreedte, blokhoogte);

		for(int i = 0; i < sliderlist.size(); i++) {
			sliderlist.get(i).drawMe(g, (int)(sliderlist.get(i).xval*blokbreedte), (sliderlist.get(i).yval*blokhoogte), blokbreedte, blokhoogte);
		}		

		//Draw points guy has
		g.setColor(Color.BLACK);
		g.setFont(getFont().deriveFont(20.0f));
		g.drawString("Score: " + guy.points, 10, 20);
		if(gamePaused){
			g.setColor(Color.BLACK);
			g.setFont(g.getFont().deriveFont(26.0f));
			g.drawString("Game Paused", this.getWidth()/2 - 65, this.getHeight()/2 - 15);
		}
	}
	
	public void updateAll() {
		for (int xvalue = 0; xvalue < breedte; xvalue++) {
			// Each column is scanned bottom up, so a box that falls into the row below was already
			// visited and moves at most once per tick. Rows 0 to 2 are skipped.
			for (int yvalue = hoogte-1; yvalue > 2 ; yvalue--) {
				GameElement el = gamematrix[yvalue][xvalue];
	 			if (el != null) {
	 				el.update(UPDATE_TIME, gamematrix, guy, xvalue, yvalue);
	 			}
			}
		}
	}

	@Override
	public void keyPressed(KeyEvent evt) {
		switch (evt.getKeyCode()) {
		// Space toggles pause: the timer stops, and starts again on resume.
		case KeyEvent.VK_SPACE:
			if(!gamePaused){
				gamePaused = true;
				gameTimer.stop();
				setLayout(new GridBagLayout());
				this.add(menuButton);
				this.validate();
			}else{
				remove(menuButton);
				gamePaused = false;
				gameTimer.start();
			}
			break;
		case KeyEvent.VK_LEFT:
			guy.hdirection = Directions.LEFT;
			break;
		case KeyEvent.VK_RIGHT:
			guy.hdirection = Directions.RIGHT;
			break;
		case KeyEvent.VK_UP:
			guy.jump(gamematrix);
			break;
		}

		// In multiplayer, the second player controls only the first slider.
		if(multiPlayer){ //kijken of het een multiplayerspel is
			switch (evt.getKeyCode()) {
			case KeyEvent.VK_A:
				sliderlist.get(0).direction = Directions.LEFT; //Slider oppakken en deze laten bewegen naar left
				break;
			case KeyEvent.VK_D:
				sliderlist.get(0).direction = Directions.RIGHT; //Slider oppakken en deze laten bewegen naar right
				break;
			case KeyEvent.VK_S:
				sliderlist.get(0).dropMulti(gamematrix); //Slider oppakken en deze laten droppen op de huidige x-positie van de slider
			}
		}
	
		repaint();
	}
	
	/**
	 * The bottom row is cleared only when every cell holds a Doos. Points are added per cell, so a
	 * 19-wide row gives 950.
	 */
	public void removerow(){
		//check per rij opzicht
		//Bereken aantal vakken in rij
		// als aantal vakken gelijk is aan breedte dan alle vakken verwijderen
		boolean res = false; //Wordt waar als de onderste rij helemaal vol blokken zit
		int amountofboxes = 0;
		for(int i = 0; i < breedte; i++){
			//Zoeken naar blokken in de onderste rij
			if(gamematrix[hoogte-1][i] instanceof Doos){ //Als gamematrix instance is van Doos!
				amountofboxes++; //Dan krijgen we een extra blok erbij
			}
		}
		if(amountofboxes == breedte){
			res = true;
		}
		
		if(res == true){
			for(int i = 0; i < breedte; i++){
			gamematrix[hoogte-1][i] = null; //Dan word de onderste rij leeg gemaakt
			guy.points = guy.points + 50; //Dan krijg je 50 punten
			}
		}
		
	}

	@Override
	public void keyReleased(KeyEvent e) {
		switch (e.getKeyCode()) {
		case KeyEvent.VK_LEFT:
			// Releasing either arrow clears the direction, and the guy then decelerates onto the
			// grid.
			guy.hdirection = null;
			break;
		case KeyEvent.VK_RIGHT:
			guy.hdirection = null;
			break;
		}
	}

	@Override
	public void keyTyped(KeyEvent arg0) {

	}

	/**
	 * The n-th extra slider needs pointinterval × n points; with 50×19 that is 950, 1900 and so
	 * on, up to 7 sliders in total.
	 */
	public void addSlider(int pointinterval, int maxsliders){
		if(sliderlist.size() < maxsliders && pointinterval * sliderlist.size() <= guy.points) //Per pointinterval punten komt er een slider bij, tot maxsliders
		sliderlist.add(new Slider(breedte)); //Nieuwe slider toevoegen
	}

	public void updateGame() { //de update methode voor de game
		if(guy.alive == false){ //Als guy dood is, kijken of hij dood is
			gameTimer.stop(); //Timer stoppen zodat hij niet meer een loop uitvoert
			
			if(!multiPlayer){ //Als er niet multiplayer wordt gespeeld
				gamerName = JOptionPane.showInputDialog("What is your name?"); //Vraagt de naam van het ventje
				
				Highscores.addScore(new Highscores.Score(guy.points, gamerName)); //Voegt de score toe
			}
			mainPanel.setPanel(new GameOverPanel(mainPanel, guy.points)); //nieuwe gameoverpanel aanmaken
		}
		
		// The tick order is: clear a full row, move the sliders (a collision kills the guy), drop
		// boxes in solo, move the guy, then update the grid elements.
		removerow(); //Kijken of er een hele rij met blokken is
		for(int i = 0; i < sliderlist.size(); i++){
			// A false result means the box hanging from this slider hit a block.
			if(!sliderlist.get(i).update(UPDATE_TIME, gamematrix))
				guy.alive =  false;
			
			if(!multiPlayer) //kijken of het singleplayer is
				sliderlist.get(i).dropSolo(gamematrix); //de slider laat blokken drioppen
		}
		
		guy.update(UPDATE_TIME, gamematrix); //guy een update geven
		updateAll(); //Een algemene update aanroepen
		
		if(!multiPlayer) //kijken of het singleplayer is
			addSlider(50*breedte, 7); //in een singleplayerspel wordt er om de zoveel punten een nieuwe slider toegevoegd
		repaint(); //de game wordt opnieuw getekend
		// This flushes buffered graphics so that each frame shows promptly.
		Toolkit.getDefaultToolkit().sync(); //zorgt dat animaties goed worden tekend
	}
}
