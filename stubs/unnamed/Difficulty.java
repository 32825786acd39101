/*
 * Stand-in for the game engine's difficulty levels.
 */
package unnamed;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
