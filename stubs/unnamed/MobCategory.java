/*
 * Stand-in for the game engine's spawn categories.
 */
package unnamed;

public enum MobCategory {
    CREATURE, HOSTILE
}
