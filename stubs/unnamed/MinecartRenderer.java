/*
 * Plain stand-in for the engine's minecart renderer, whose model field is private.
 */
package unnamed;

public class MinecartRenderer extends Render {
    private Model modelMinecart;

    public MinecartRenderer(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public Model getMainModel() {
        return modelMinecart;
    }
}
