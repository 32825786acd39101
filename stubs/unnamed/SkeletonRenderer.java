/*
 * Plain stand-in for the engine's skeleton renderer.
 */
package unnamed;

public class SkeletonRenderer extends EntityRenderer {
    public SkeletonRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
