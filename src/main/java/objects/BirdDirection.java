/*
 * Horizontal direction of the bird's flight, also used to mirror drawing.
 */
package objects;

public enum BirdDirection {
	LEFT, RIGHT;
}
