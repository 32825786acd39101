/*
 * Stand-in for the game engine's potion effect: a name.
 */
package unnamed;

public class Effect {
    public final String name;

    public Effect(String name) {
        this.name = name;
    }
}
