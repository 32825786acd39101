/*
 * Registers the vindication illager under its name, creates its model with a 0.0 constructor
 * argument, and builds a VindicationIllagerRenderer that carries the given model and shadow size.
 */
package unnamed;

public class VindicationIllagerRendererFactory extends IllagerRendererFactory {
    public VindicationIllagerRendererFactory() {
        super(VindicationIllager.class, "vindication_illager", 0.5f);
    }
    
    @Override
    public EntityModel createEntityModel() {
        return new VindicationIllagerModel(0.0f);
    }
    
    @Override
    public EntityRenderer createRenderer(EntityModel model, float shadowSize) {
        RenderManager manager = Minecraft.getInstance().getRenderManager();
        VindicationIllagerRenderer renderer = new VindicationIllagerRenderer(manager);
        renderer.mainModel = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
