/*
 * Plain stand-in for the engine's TNT minecart renderer.
 */
package unnamed;

public class TntMinecartRenderer extends MinecartRenderer {
    public TntMinecartRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
