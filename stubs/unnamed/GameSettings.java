/*
 * Plain stand-in for the game engine's options.
 */
package unnamed;

public class GameSettings {
    public int renderDistance = 8;
}
