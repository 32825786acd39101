/*
 * Plain stand-in for the engine's squid renderer.
 */
package unnamed;

public class SquidRenderer extends EntityRenderer {
    public SquidRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
