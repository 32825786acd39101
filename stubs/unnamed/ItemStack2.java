/*
 * Stand-in for the game engine's item stack: a named item and a count.
 */
package unnamed;

public class ItemStack2 {
    private final String name;
    public int count;

    public ItemStack2(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getDisplayName() {
        return name;
    }
}
