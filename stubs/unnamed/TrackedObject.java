/*
 * Plain stand-in for the engine's block type as seen from an item: the block an item places, with
 * the render layer it is drawn in (solid for every item here).
 */
package unnamed;

public class TrackedObject {
    public static TrackedObject forItem(Item item) {
        return new TrackedObject();
    }

    public BlockRenderLayer getRenderLayer() {
        return BlockRenderLayer.SOLID;
    }
}
