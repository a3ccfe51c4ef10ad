/*
 * Enumerates the six enemy variants, from DRAGON up to BIGBOSS.
 */
package Game;

public enum EnemyType {
	DRAGON, SOLDIER, REDSKULL, IRONCLAD, SUPERBUU, BIGBOSS;
}
