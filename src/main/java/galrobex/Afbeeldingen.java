/*
 * Loads the game's images from resources resolved relative to this class's package and keeps them
 * in four arrays. The constructor fills all four once, and the getters then hand out those same
 * arrays. Callers pick an image by its position, so the order inside each array literal is the
 * contract. Body and arm sprites are stored in adjacent pairs, and obstacles, backgrounds and
 * standard screens each have a fixed index.
 */
package galrobex;

import java.awt.Image;

import javax.swing.ImageIcon;

public class Afbeeldingen {

	// een array met alle images voor de verschillende spelers
	private Image[] spelerSprites;
	// een array met alle images voor de obstakels
	private Image[] obstakelSprites;
	// een array met alle achtergronden
	private Image[] backgrounds;
	// een array met de standaardschermen (start, game over, tutorial)
	private Image[] standardImages;

//-----------------//
//----CONSTRUCTOR--//
//-----------------//
	
	public Afbeeldingen() {
		// Each loader assigns its own field. A getter returns null for any array whose loader has
		// not run.
		spelerSprites();
		obstakelSprites();
		backgrounds();
		standardImages();

	}

//	Laad de achtergronden van de levels
	private void backgrounds() {
		// getResource returns null when no resource with this relative path exists next to the
		// class.
		Image Background1 = new ImageIcon(getClass().getResource("images/achtergronden/level1.png")).getImage();
		Image Background2 = new ImageIcon(getClass().getResource("images/achtergronden/level2.png")).getImage();
		Image Background3 = new ImageIcon(getClass().getResource("images/achtergronden/level3.png")).getImage();
		// Level 4's background is a JPG while the others are PNGs, so the extension in the path
		// must match the actual file.
		Image Background4 = new ImageIcon(getClass().getResource("images/achtergronden/level4.jpg")).getImage();

		// Index 0 is level 1's background, up to index 3 for level 4.
		backgrounds = new Image[] { Background1, Background2, Background3, Background4 };
	}

	private void spelerSprites() {
		Image Beerend = new ImageIcon(getClass().getResource("images/spelers/S_Jorik.png")).getImage();
		Image Beerend_Arm = new ImageIcon(getClass().getResource("images/spelers/SpelerArm.png")).getImage();
		Image Caenepeel = new ImageIcon(getClass().getResource("images/spelers/Vandam.png")).getImage();
		Image Caenepeel_Arm = new ImageIcon(getClass().getResource("images/spelers/VandamArm.png")).getImage();
		
		Image Lefeber = new ImageIcon(getClass().getResource("images/spelers/Mertel.png")).getImage();
		Image Lefeber_Arm = new ImageIcon(getClass().getResource("images/spelers/MertelArm.png")).getImage();
		Image Lemeire = new ImageIcon(getClass().getResource("images/spelers/Rosier.png")).getImage();
		Image Lemeire_Arm = new ImageIcon(getClass().getResource("images/spelers/RosierArm.png")).getImage();
		Image Cara = new ImageIcon(getClass().getResource("images/spelers/Lotte.png")).getImage();
		Image Cara_Arm = new ImageIcon(getClass().getResource("images/spelers/LotteArm.png")).getImage();
		Image David = new ImageIcon(getClass().getResource("images/spelers/S_Tuur.png")).getImage();
		Image David_Arm = new ImageIcon(getClass().getResource("images/spelers/TuurArm.png")).getImage();

		// Pairs occupy index 2k for the body and 2k+1 for the arm. For example, the third pair is
		// at indices 4 and 5. Reordering shifts every pair after it.
		spelerSprites = new Image[] { Beerend, Beerend_Arm, Caenepeel, Caenepeel_Arm, Lefeber, Lefeber_Arm, Lemeire,
				Lemeire_Arm, Cara, Cara_Arm, David, David_Arm };
	}

	private void obstakelSprites() {
		Image Boom = new ImageIcon(getClass().getResource("images/obstakels/boom.png")).getImage();
		Image Struik = new ImageIcon(getClass().getResource("images/obstakels/struik.png")).getImage();
		Image Steen = new ImageIcon(getClass().getResource("images/obstakels/steen.png")).getImage();
		Image Kolf = new ImageIcon(getClass().getResource("images/obstakels/kolf.png")).getImage();
		Image Ster = new ImageIcon(getClass().getResource("images/obstakels/ster.png")).getImage();
		Image Pi = new ImageIcon(getClass().getResource("images/obstakels/blauwepi.png")).getImage();

		// The indices are fixed: boom is 0, struik 1, steen 2, kolf 3, ster 4 and blauwepi 5.
		obstakelSprites = new Image[] { Boom, Struik, Steen, Kolf, Ster, Pi };
	}
	
	private void standardImages() {
		Image Start = new ImageIcon(getClass().getResource("images/achtergronden/Achtergrond.png")).getImage();
		Image GameOver = new ImageIcon(getClass().getResource("images/achtergronden/GameOver.png")).getImage();
		Image Tutorial = new ImageIcon(getClass().getResource("images/achtergronden/TutorialScherm.png")).getImage();
		
		// The start screen is index 0, game over is 1 and the tutorial is 2.
		standardImages = new Image[]{Start, GameOver, Tutorial};
	}

//---------------------//
//---DE GETTERS--------//
//---------------------//
	public Image[] getSpelerSprites() {
		// Returns the array held here, not a copy, so an element a caller replaces changes it for
		// every other user of this instance.
		return spelerSprites;
	}

	public Image[] getObstakelSprites() {
		return obstakelSprites;
	}

	public Image[] getBackgrounds() {
		return backgrounds;
	}

	public Image[] getStandardImages() {
		return standardImages;
	}

}
