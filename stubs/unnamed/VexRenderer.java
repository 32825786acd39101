/*
 * Plain stand-in for the engine's vex renderer.
 */
package unnamed;

public class VexRenderer extends EntityRenderer {
    public VexRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
