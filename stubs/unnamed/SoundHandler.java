/*
 * Stand-in for the game engine's sound handler: it plays nothing and counts unloads.
 */
package unnamed;

public class SoundHandler {
    public int unloads;

    public void unload() {
        unloads++;
    }
}
