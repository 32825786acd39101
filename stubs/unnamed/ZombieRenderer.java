/*
 * Plain stand-in for the engine's zombie renderer.
 */
package unnamed;

public class ZombieRenderer extends EntityRenderer {
    public ZombieRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
