/*
 * Plain stand-in for the engine's entity renderer: it holds a model and a shadow size and renders the model for an entity.
 */
package unnamed;

public class Render implements Renderer {
    public final RenderManager renderManager;
    public Model model;
    public float shadowSize;

    public Render(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    public Model getMainModel() {
        return model;
    }

    @Override
    public void doRender(Entity entity, float partialTicks) {
        if (getMainModel() != null) {
            getMainModel().render(entity);
        }
    }
}
