/*
 * Stand-in for the game engine's sound handler: it plays nothing and counts unloads.
 */
package unnamed;

public class SoundHandler {
    public int unloads;

    public void unload() {
        unloads++;
    }

    public final java.util.List<ISound> played = new java.util.ArrayList<>();

    public void play(ISound sound) {
        played.add(sound);
    }

    public void playDelayed(ISound sound, int delay) {
        played.add(sound);
    }
}
