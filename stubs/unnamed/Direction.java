/*
 * Stand-in for the game engine's block face.
 */
package unnamed;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
