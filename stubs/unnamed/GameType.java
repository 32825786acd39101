/*
 * Plain stand-in for the game engine's game modes.
 */
package unnamed;

public enum GameType {
    SURVIVAL, CREATIVE
}
