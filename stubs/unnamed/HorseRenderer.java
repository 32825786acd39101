/*
 * Plain stand-in for the engine's horse renderer.
 */
package unnamed;

public class HorseRenderer extends EntityRenderer {
    public HorseRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
