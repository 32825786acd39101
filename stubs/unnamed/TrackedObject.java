/*
 * Plain stand-in for the game engine's block type that items can stand for; only a label here.
 */
package unnamed;

public class TrackedObject {
    private final String label;

    public TrackedObject(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public static Block getBlockFromItem(Item item) {
        return item == null ? null : Blocks.byName(item.name);
    }
}
