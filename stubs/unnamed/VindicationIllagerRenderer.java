/*
 * Plain stand-in for the engine's vindicator renderer.
 */
package unnamed;

public class VindicationIllagerRenderer extends EntityRenderer {
    public VindicationIllagerRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
