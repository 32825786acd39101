/*
 * Plain stand-in for the engine's shulker bullet renderer, whose model field is private.
 */
package unnamed;

public class ShulkerBulletRenderer extends Render {
    private Model model;

    public ShulkerBulletRenderer(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public Model getMainModel() {
        return model;
    }
}
