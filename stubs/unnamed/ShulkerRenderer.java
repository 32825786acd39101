/*
 * Plain stand-in for the engine's shulker renderer.
 */
package unnamed;

public class ShulkerRenderer extends Render {
    public ShulkerRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
