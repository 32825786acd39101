/*
 * Plain stand-in for the game engine's advancement progress of a command sender.
 */
package unnamed;

public class Advancements {
    public static final Advancements EMPTY = new Advancements();
}
