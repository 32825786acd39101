/*
 * Plain stand-in for the engine's block renderer dispatcher: it holds the block model shapes.
 */
package unnamed;

public class BlockRendererDispatcher {
    private final BlockModelShapes shapes = new BlockModelShapes();

    public BlockModelShapes getBlockModelShapes() {
        return shapes;
    }
}
