/*
 * Enumerates eight object kinds, from bullets and enemies to blocks and coins.
 */
package Game;

public enum ObjectKind {
	STANDARDBULLET, ENEMYBULLET, ENEMY, PLAYER, GAUGE, HEART, BLOCK, COIN;
}
