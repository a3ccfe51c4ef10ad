package galrobex;

import java.awt.Image;

/**
 * Fills the PlayPanel with the background, players and obstacles for the chosen level (0 to 3).
 */
public class Level {

//	Het huidige level
	private int currentlevel;

//	Haalt de images op uit de image-klasse
	private final Afbeeldingen afbeelding = new Afbeeldingen();
//	Het speelscherm
	private PlayPanel playPanel;
//	Het hoofdvenster
	private MijnProject mainVenster = new MijnProject();
//	Haalt de startpositie op van de spelers uit de constanten file
	private final Constanten consPosities = new Constanten();
	
//	De verschillende achtergronden
	private final Image[] background;
//	De geheeltallige constanten (schermgrootte en startposities)
	private final Integer[] constanten;
//	Alle images van de spelers
	private final Image[] spelersprites;
//	Alle images van de obstakels
	private final Image[] obstakelsprites;

//-----------------//
//----CONSTRUCTOR--//
//-----------------//
	public Level(PlayPanel playPanel, int level) {
//		stelt het huidig level in
		currentlevel = level;
//		Sla het speelscherm op
		this.playPanel = playPanel;
//		Zet de alle obstakels en de constanten 
		this.obstakelsprites = afbeelding.getObstakelSprites();
		this.constanten = consPosities.getStartPositie();
//		Haal alle spelers op uit de afbeelding-klasse
		this.spelersprites = afbeelding.getSpelerSprites();
//		Haal alle achtergronden op uit de afbeelding klasse
		this.background = afbeelding.getBackgrounds();
	}

	public void keuzeLevel() {
		

//		Bekijkt welk level aan de beurt is
		switch (currentlevel) {
//			Zet alle images voor level 1 op hun plaats
		case 0:
//			Zet de achtergrond op de plaats
			playPanel.backgroundImage = background[0];
			
//			Voegt zijn eigen speler toe
			playPanel.spelers.add(0,
					new Speler(playPanel, constanten[2], constanten[3], constanten[4], constanten[5], spelersprites[0],
							spelersprites[1], "Jorik"));
			
//			Voegt zijn makker toe
			playPanel.spelers.add(1,
					new Speler(playPanel, constanten[6], constanten[7], constanten[8], constanten[9], spelersprites[2],
							spelersprites[3], "Vandam"));
			
//			Zet zijn speler de aan-beurt-boolean op true zodat hij eerst schiet
			playPanel.spelers.get(0).aandebeurt();
			
//			Active de straalkanon alleen voor zijn speler (MouseListener)
			playPanel.addMouseListener(playPanel.spelers.get(0));
			
//			Active de straalkanon alleen voor zijn speler (MouseMotionListener)
			playPanel.addMouseMotionListener(playPanel.spelers.get(0));
			
//			Voegt 1 obstakel toe aan je parcours
			playPanel.obstakels.add(new Obstakel(playPanel, 700, 300, obstakelsprites[0], false));
			
//			Geeft de huidige aantal spelers en obstakels weer
			playPanel.aantalObstakels = playPanel.obstakels.size();
			// These counts are copied once here; later changes to the lists do not update them.
			playPanel.aantalSpelers = playPanel.spelers.size();

			mainVenster.switchPanel(playPanel);

			playPanel.init();
			break;

//    		Zet alle images voor level 2 op hun plaats
		case 1:
//			Zet de achtergrond op de plaats
			playPanel.backgroundImage = background[1];
			
//			Clear spelers en obstakels
			playPanel.spelers.clear();
			playPanel.obstakels.clear();
			
//			Voegt de eerste speler toe aan je scherm
			playPanel.spelers.add(0,
					new Speler(playPanel, constanten[2], constanten[3], constanten[14], constanten[15],
							spelersprites[10], spelersprites[11], "Tuur"));
			
//			Voegt de tweede speler toe aan je scherm
			playPanel.spelers.add(1,
					new Speler(playPanel, constanten[10], constanten[11], constanten[12], constanten[13],
							spelersprites[4], spelersprites[5], "Mertel"));
//			Healthbar bijwerken
			for (Speler s : playPanel.spelers) {
				// Levels after the first reset health explicitly, because players may keep state
				// from an earlier match.
				s.resethp();
				s.resetHealthbar(Speler.MAX_HP);
			}
			playPanel.spelers.get(0).aandebeurt();
			playPanel.addMouseListener(playPanel.spelers.get(0));
			playPanel.addMouseMotionListener(playPanel.spelers.get(0));
			// The last argument differs between obstacles of the same level; its meaning lies in
			// Obstakel.
			playPanel.obstakels.add(new Obstakel(playPanel, 500, 140, obstakelsprites[4], true));
			playPanel.obstakels.add(new Obstakel(playPanel, 700, 180, obstakelsprites[4], false));
			playPanel.obstakels.add(new Obstakel(playPanel, 600, 500, obstakelsprites[2], false));

//			Geeft de huidige aantal spelers en obstakels weer
			playPanel.aantalObstakels = playPanel.obstakels.size();
			playPanel.aantalSpelers = playPanel.spelers.size();

			mainVenster.switchPanel(playPanel);

			playPanel.init();

			break;
			
//		Zet alle images voor level 3 op hun plaats
		case 2:
//			Zet de achtergrond op de plaats
			playPanel.backgroundImage = background[2];
			
//			Clear spelers en obstakels
			playPanel.spelers.clear();
			playPanel.obstakels.clear();

//			Voegt je speler toe aan je scherm en de juiste plaats
			playPanel.spelers.add(0,
					new Speler(playPanel, constanten[2], constanten[3], constanten[4], constanten[5], spelersprites[0],
							spelersprites[1], "Jorik"));
			
//			Voegt je makker toe aan je scherm
			playPanel.spelers.add(1,
					new Speler(playPanel, constanten[6], constanten[7], constanten[8], constanten[9], spelersprites[6],
							spelersprites[7], "Rosier"));

//			Healthbar bijwerken
			for (Speler s : playPanel.spelers) {
				s.resethp();
				s.resetHealthbar(Speler.MAX_HP);
			}
			
//			Bepaal eigen speler aan de beurt en active zijn straalkanon
			playPanel.spelers.get(0).aandebeurt();
			playPanel.addMouseListener(playPanel.spelers.get(0));
			playPanel.addMouseMotionListener(playPanel.spelers.get(0));
			playPanel.obstakels.add(new Obstakel(playPanel, 700, 450, obstakelsprites[2], false));
			playPanel.obstakels.add(new Obstakel(playPanel, 700, 150, obstakelsprites[3], true));
			
//			Geeft de huidige aantal spelers en obstakels weer
			playPanel.aantalObstakels = playPanel.obstakels.size();
			playPanel.aantalSpelers = playPanel.spelers.size();
			
			mainVenster.switchPanel(playPanel);

			playPanel.init();
			break;
			
//			Zet alle images voor level 4 op hun plaats
		case 3:
//			Zet de achtergrond op de plaats
			playPanel.backgroundImage = background[3];
			
//			Clear spelers en obstakels
			playPanel.spelers.clear();
			playPanel.obstakels.clear();

//			Voegt de eerste speler toe aan je scherm
			playPanel.spelers.add(0,
					new Speler(playPanel, constanten[2], constanten[3], constanten[14], constanten[15],
							spelersprites[10], spelersprites[11], "Tuur"));
			
//			Makker toegevoegd aan je scherm
			playPanel.spelers.add(1,
					new Speler(playPanel, constanten[6], constanten[7], constanten[8], constanten[9], spelersprites[8],
							spelersprites[9], "Lotte"));

//			Healthbar bijwerken
			for (Speler s : playPanel.spelers) {
				s.resethp();
				s.resetHealthbar(Speler.MAX_HP);
			}
			
//			Bepaal eigen speler aan de beurt en active zijn straalkanon
			playPanel.spelers.get(0).aandebeurt();
			playPanel.addMouseListener(playPanel.spelers.get(0));
			playPanel.addMouseMotionListener(playPanel.spelers.get(0));
			playPanel.obstakels.add(new Obstakel(playPanel, 700, 450, obstakelsprites[2], false));
			playPanel.obstakels.add(new Obstakel(playPanel, 550, 20, obstakelsprites[5], true));
			playPanel.obstakels.add(new Obstakel(playPanel, 850, 400, obstakelsprites[5], true));
			
//			Geeft de huidige aantal spelers en obstakels weer
			playPanel.aantalObstakels = playPanel.obstakels.size();
			playPanel.aantalSpelers = playPanel.spelers.size();
			
			mainVenster.switchPanel(playPanel);

			playPanel.init();

		// Case 3 falls through into default, which only breaks.
		default:
			break;
		}
	}
}
