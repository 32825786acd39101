/*
 * Pending command of MoveController: idle, move to a point, strafe, or jumping.
 */
package unnamed;

public enum MoveAction {
    WAIT,
    MOVE_TO,
    STRAFE,
    JUMPING
}
