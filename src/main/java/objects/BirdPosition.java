/*
 * Whether the bird touches the left wall, the right wall, or neither.
 */
package objects;

public enum BirdPosition {
	LEFT, RIGHT, MIDDLE;
}
