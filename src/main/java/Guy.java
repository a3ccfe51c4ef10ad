import java.awt.Graphics;
import java.awt.Image;

public class Guy extends GameElement 
{
    /**
     * Speeds are in cells per millisecond, and GRAVITY is in cells per millisecond squared.
     */
    private static final float GRAVITY = 0.00004f;
    private static final float HSPEED = 0.005f;
    private static final float JUMP_SPEED = 0.01f;

    /**
     * Points are raised by headbutting boxes here and by clearing rows in Scherm.
     */
    int points = 0;

    /**
     * Position is in cells, and yval is the row of the feet; drawMe draws the guy two cells tall,
     * covering rows yval-1 and yval.
     */
    float xval;
    float yval;
    float hspeed, vspeed;
    Directions hdirection = null;
    boolean alive = true;

    Image guyimage = ImageHelper.loadImage("Stickman.png");

    @Override
    public void drawMe(Graphics g, int x, int y, int blokbreedte, int blokhoogte) {
        g.drawImage(guyimage, x, y - blokhoogte, blokbreedte, 2 * blokhoogte, null);
    }

    /**
     * Scherm calls this overload every tick. The guy is not stored in the grid, so the inherited
     * cell update is not used for him.
     */
    public void update(int time, GameElement[][] gamematrix) {

        //Calculate position in the grid
        int x, y;

        //Check if hspeed has to be adjusted or calculate acceleration
        if (hdirection == Directions.LEFT) {
            hspeed = -HSPEED;
        } else if (hdirection == Directions.RIGHT) {
            hspeed = HSPEED;
        } else { //Apply acceleration over current hspeed to align with the grid
            //Find the x coordinate at the end of the current hspeed direction and determine what
            //negative acceleration is required to move to that position.
            x = hspeed >= 0 ? (int)Math.ceil(xval) : (int)Math.floor(xval);
            float alignDist = xval - x;
            // Within 0.01 cell he snaps to the column; otherwise a tiny alignDist would make the
            // acceleration huge.
            if (Math.abs(alignDist) < 0.01f) { //Prevent flooring issues and nullification of acceleration
                hspeed = 0;
                xval = x;
            } else {
                // a = v²/(2d) brings the speed to zero exactly over distance d, and alignDist has
                // the opposite sign of hspeed. Example: 0.005 speed at 0.5 cell away gives
                // -0.000025 per ms.
                float acceleration = hspeed * hspeed / 2 / alignDist;
                hspeed += acceleration * time;
            }
        }

        //Add speed to position and recalculate position in grid
        y = Math.round(yval);
        // The grid cell is taken before the move, so the checks below use the cell he started in.
        x = Math.round(xval);
        yval += vspeed * time;
        vspeed += GRAVITY * time;

        //If moving down, beneath is an obstacle or the edge of the map, reset speed
        if (vspeed >= 0 && (y + 1 >= gamematrix.length || (x < gamematrix[y].length && gamematrix[y+1][x] != null))) {
            vspeed = 0;
            yval = Math.round(yval);
        }

        //Check in direction of movement for blocks
        x = hspeed >= 0 ? (int)Math.ceil(xval + 0.000001f) : (int)Math.floor(xval - 0.000001f);
        // A box at foot level is pushed one cell, but only if nothing rests on it and the cell
        // beyond is free.
        if (hspeed < 0 && x > 0 && gamematrix[y][x] != null && gamematrix[y-1][x] == null && gamematrix[y][x-1] == null) {
            gamematrix[y][x-1] = gamematrix[y][x];
            gamematrix[y][x] = null;
        } else if (hspeed > 0 && x+1 < gamematrix[y].length && gamematrix[y][x] != null && gamematrix[y-1][x] == null && gamematrix[y][x+1] == null) {
            gamematrix[y][x+1] = gamematrix[y][x];
            gamematrix[y][x] = null;
        }

        //Move and prevent overlapping blocks
        xval += hspeed * time;
        // This clamps him at the left edge, or stops him in front of a box at foot or head height.
        if (hspeed < 0) {
            if (xval < 0) {
                xval = 0;
                hspeed = 0;
            } else if (gamematrix[y][x] != null || gamematrix[y-1][x] != null) {
                xval = x + 1;
                hspeed = 0;
            }
        } else if (hspeed > 0) {
            // At the right edge or in front of a box, he is placed one column back and stopped.
            if (x > gamematrix[0].length-1 || gamematrix[y][x] != null || gamematrix[y-1][x] != null) {
                xval = x - 1;
                hspeed = 0;
            }
        }

        //Check if player has to break a box
        checkBlockBreak(gamematrix);

        //Check if player has died
        checkDeath(gamematrix);
    }

    /**
     * He dies when a box is in the cell above his head, or when his feet reach row 0 or 1.
     */
    private void checkDeath(GameElement[][] gamematrix) {
        int x = Math.round(xval);
        int y = Math.round(yval);

        if (y < 2 || gamematrix[y-2][x] instanceof Doos) {
            alive = false;
        }
    }

    /**
     * He can jump only when standing on the bottom row or on an occupied cell.
     */
    public void jump(GameElement[][] gamematrix) {
        int x = Math.round(xval);
        int y = Math.round(yval);
        if (y == gamematrix.length-1 || gamematrix[y+1][x] != null) {
            vspeed = -JUMP_SPEED;
        }
    }

    private void checkBlockBreak(GameElement[][] gamematrix) {
        int x = Math.round(xval);
        int y = Math.round(yval);

        //Check if player headbutted block
        if (y >= 2 && gamematrix[y-2][x] instanceof Doos && vspeed < 0) {
            gamematrix[y-2][x] = null;
            points += 50;
        }
    }
}
