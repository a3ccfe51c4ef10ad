/**
 * The four moves a game element can take on the board.
 */
public enum Directions {
	UP, DOWN, RIGHT, LEFT
}
