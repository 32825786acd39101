/*
 * Stand-in for the game engine's block materials.
 */
package unnamed;

public enum Material {
    OTHER, WOOD, IRON, WATER, AIR
}
