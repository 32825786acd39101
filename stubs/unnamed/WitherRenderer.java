/*
 * Plain stand-in for the engine's wither renderer.
 */
package unnamed;

public class WitherRenderer extends EntityRenderer {
    public WitherRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
