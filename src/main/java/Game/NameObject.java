/*
 * Labels game objects as bullet, enemy or player; WarriorPaneel tests for BULLET.
 */
package Game;

public enum NameObject {
	BULLET, ENEMY, PLAYER;
}
