/*
 * Plain stand-in for the engine's block entity renderer, bound to a dispatcher.
 */
package unnamed;

public class TileEntitySpecialRenderer implements Renderer {
    private TileEntityRendererDispatcher dispatcher;

    public TileEntityRendererDispatcher getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(TileEntityRendererDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
