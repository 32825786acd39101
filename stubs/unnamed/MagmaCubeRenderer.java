/*
 * Plain stand-in for the engine's magma cube renderer.
 */
package unnamed;

public class MagmaCubeRenderer extends Render {
    public MagmaCubeRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
