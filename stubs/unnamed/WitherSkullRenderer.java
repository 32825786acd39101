/*
 * Plain stand-in for the engine's wither skull renderer, whose model field is private.
 */
package unnamed;

public class WitherSkullRenderer extends EntityRenderer {
    private EntityModel model;

    public WitherSkullRenderer(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public void doRender(Entity entity, float partialTicks) {
        if (model != null) {
            model.render(entity);
        }
    }
}
