/*
 * Exposes the single head part of a wither skull model and builds a WitherSkullRenderer whose
 * model is set through a reflective field rather than a public one.
 */
package unnamed;

public class WitherSkullRendererFactory extends PartRendererFactory {
    public WitherSkullRendererFactory() {
        super(WitherSkull.class, "wither_skull", 0.0f);
    }
    
    @Override
    public EntityModel createEntityModel() {
        return new WitherSkullModel();
    }
    
    @Override
    public ModelPart getPart(EntityModel model, String name) {
        if (!(model instanceof WitherSkullModel)) {
            return null;
        }
        
        final WitherSkullModel witherSkull = (WitherSkullModel) model;
        
        return name.equals("head") ? witherSkull.head : null;
    }
    
    @Override
    public EntityRenderer createRenderer(EntityModel model, float shadowSize) {
        RenderManager manager = Minecraft.getInstance().getRenderManager();
        WitherSkullRenderer renderer = new WitherSkullRenderer(manager);
        
        // If the reflective field cannot be found, the given model cannot be installed, so a
        // warning is logged and null is returned instead of the renderer built above.
        if (!FieldAccessor.WITHER_SKULL_MODEL.isAvailable()) {
            Utils.logWarning("Field not found: RenderWitherSkull_model");
            return null;
        }
        
        // The model field is set reflectively
        FieldAccessor.set(renderer, FieldAccessor.WITHER_SKULL_MODEL, model);
        renderer.shadowSize = shadowSize;
        
        return renderer;
    }
}
