/*
 * Plain stand-in for the game engine's sound categories.
 */
package unnamed;

public enum SoundCategory {
    AMBIENT
}
