/*
 * Names the bullet kinds used in the game: standard and enemy.
 */
package Game;

public enum BulletType {
	STANDARD, ENNEMYBULLET;	
}
