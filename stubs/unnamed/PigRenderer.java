/*
 * Plain stand-in for the engine's pig renderer.
 */
package unnamed;

public class PigRenderer extends Render {
    public PigRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
