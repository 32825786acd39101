/*
 * Stand-in for the game engine's sound: a name.
 */
package unnamed;

public class SoundEvent {
    public final String name;

    public SoundEvent(String name) {
        this.name = name;
    }
}
