/*
 * Stand-in for the game engine's kinds of tall plant.
 */
package unnamed;

public enum DoublePlantType {
    GRASS, FERN
}
