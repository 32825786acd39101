/*
 * Plain stand-in for the engine's polar bear renderer.
 */
package unnamed;

public class PolarBearRenderer extends Render {
    public PolarBearRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
