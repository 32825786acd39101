/*
 * Stand-in for the game engine's creature kinds.
 */
package unnamed;

public enum MobType {
    UNDEFINED, ARTHROPOD, ILLAGER
}
