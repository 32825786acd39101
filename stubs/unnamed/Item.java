/*
 * Stand-in for the game engine's item kind: a name.
 */
package unnamed;

public class Item {
    public final String name;

    public Item(String name) {
        this.name = name;
    }
}
