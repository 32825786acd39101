/*
 * Three attack modes, ATTACK, IN_ANGLE and IN_REACH, with no fields or behavior.
 */
package unnamed;

enum AttackMode {

	ATTACK,
	IN_ANGLE,
	IN_REACH
	
}
