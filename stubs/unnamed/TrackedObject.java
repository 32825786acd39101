/*
 * Plain stand-in for the engine's block type as seen from an item: the block an item places, with
 * the render layer it is drawn in (solid for every item here).
 */
package unnamed;

public class TrackedObject {
    public static TrackedObject forItem(Item item) {
        return new TrackedObject(item.name);
    }

    public BlockRenderLayer getRenderLayer() {
        return BlockRenderLayer.SOLID;
    }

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
