/*
 * Plain stand-in for the engine's spawner minecart renderer.
 */
package unnamed;

public class SpawnerMinecartRenderer extends MinecartRenderer {
    public SpawnerMinecartRenderer(RenderManager renderManager) {
        super(renderManager);
    }
}
