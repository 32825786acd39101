/*
 * Plain stand-in for the engine's entity renderer of entity models: it holds a model and a shadow size.
 */
package unnamed;

public class EntityRenderer implements Renderer {
    public final RenderManager renderManager;
    public EntityModel mainModel;
    public float shadowSize;

    public EntityRenderer(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    @Override
    public void doRender(Entity entity, float partialTicks) {
        if (mainModel != null) {
            mainModel.render(entity);
        }
    }

    private final MapItemRenderer mapItemRenderer = new MapItemRenderer();

    public MapItemRenderer getMapItemRenderer() {
        return mapItemRenderer;
    }
}
