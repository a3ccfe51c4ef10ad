package galrobex;

/**
 * Holds fixed positions and sizes as Integer arrays read by index; the index layout is the only
 * contract with callers.
 */
public class Constanten {

//	De startpositie van de spelers
	private Integer[] StartPositie;

//	De breedte en hoogte van de speler
	private Integer[] GrootteSpeler;

//---------------//
//---CONSTRUCTOR-//
//---------------//
	public Constanten() {
		startPositie();
		grootteSpeler();
}

	/**
	 * Layout: 0-1 screen width and height, then groups of four (startX, startY, swordX, swordY):
	 * 2-5 player 1, 6-9 player 2, 10-13 second player of level 2; 14-15 are only the sword X and Y
	 * for the first player of levels 2 and 4, who reuses start 2-3.
	 */
	private void startPositie() {
//		De breedte van het scherm
		int SchermBreedte = MijnProject.getSchermBreedte();

//		De hoogte van het scherm
		int SchermHoogte = MijnProject.getSchermHoogte();

//		De X-coordinaat voor speler 1
		int StartXSpeler1 = 88;

//		De Y-coordinaat voor speler 1
		int StartYSpeler1 = 440;

//		De X-coordinaat voor speler 2
		int StartXSpeler2 = 1190;

//		De Y-coordinaat voor speler 2
		int StartYSpeler2 = 440;

//		De X-coordinaat voor de tweede speler van level 2
		int StartXLefeber = 1190;

//		De Y-coordinaat voor de tweede speler van level 2
		int StartYLefeber = 360;
		
//		De X-coordinaat voor de zwaard van speler 1
		int VectorXSpeler1 = 105;
		
//		De Y-coordinaat voor de zwaard van speler 1
		int VectorYSpeler1 = 465;
		
//		De X-coordinaat voor de zwaard van speler 2
		int VectorXSpeler2 = 1207;
		
//		De Y-coordinaat voor de zwaard van speler 2
		int VectorYSpeler2 = 485;
		
//		De X-coordinaat voor de zwaard van de tweede speler van level 2
		int VectorXLefeber = 1207;
		
//		De Y-coordinaat voor de zwaard van de tweede speler van level 2
		int VectorYlefeber = 415;
		
//		De X-coordinaat voor de zwaard van de eerste speler van level 2 en 4
		int VectorXDavid = 105;
		
//		De Y-coordinaat voor de zwaard van de eerste speler van level 2 en 4
		int VectorYDavid = 470;
		
//		Sla alle positities op
		StartPositie = new Integer[] { SchermBreedte, SchermHoogte, StartXSpeler1, StartYSpeler1, VectorXSpeler1, VectorYSpeler1 , StartXSpeler2, StartYSpeler2, VectorXSpeler2, VectorYSpeler2 , StartXLefeber, StartYLefeber,
				VectorXLefeber, VectorYlefeber, VectorXDavid, VectorYDavid};
	}

	/**
	 * Layout: 0-1 player width and height (35 x 80), 2-3 arm width and height (100 x 100).
	 */
	private void grootteSpeler() {
//		De breedte van de speler
		int Speler1Width = 35;

//		De hoogte van de speler
		int Speler1Height = 80;
		
//		De breedte van de arm
		int SpelerArmWidht = 100;

//		De hoogte van de arm
		int SpelerArmHeight = 100;

//		Sla alle groottes op
		GrootteSpeler = new Integer[] { Speler1Width, Speler1Height, SpelerArmWidht, SpelerArmHeight };
	}

//-----------------//
//---DE GETTERS----//
//-----------------//
	public Integer[] getStartPositie() {
		return StartPositie;
	}

	public Integer[] getGrootteSpeler() {
		return GrootteSpeler;
	}

}
