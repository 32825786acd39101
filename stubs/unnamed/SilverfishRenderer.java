/*
 * Plain stand-in for the engine's silverfish renderer.
 */
package unnamed;

public class SilverfishRenderer extends Render {
    public SilverfishRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
