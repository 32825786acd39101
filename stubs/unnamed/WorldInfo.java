/*
 * Plain stand-in for the game engine's saved world facts.
 */
package unnamed;

public class WorldInfo {
    public void setDifficulty(Difficulty difficulty) {
    }
}
