/*
 * Plain stand-in for the engine's mule renderer.
 */
package unnamed;

public class MuleRenderer extends Render {
    public MuleRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
