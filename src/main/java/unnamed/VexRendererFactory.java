/*
 * Resolves vex model parts by name, trying the parent factory's part names first and then the two
 * wings read reflectively, and builds a VexRenderer with the given model and shadow size.
 */
package unnamed;

public class VexRendererFactory extends LivingRendererFactory {
    public VexRendererFactory() {
        super(Vex.class, "vex", 0.3f);
    }
    
    @Override
    public ModelPart getPart(EntityModel model, String name) {
        // Checked before delegating, so the parent never sees a model that is not a VexModel.
        if (!(model instanceof VexModel)) {
            return null;
        }
        
        // Parent names take precedence, so a parent part with a wing name would shadow the lookup
        // below.
        final ModelPart part = super.getPart(model, name);
        
        if (part != null) {
            return part;
        }
        
        final VexModel vex = (VexModel) model;
        
        if (name.equals("left_wing")) {
            return (ModelPart) FieldAccessor.get(vex, FieldAccessor.VEX_LEFT_WING);
            
        } else if (name.equals("right_wing")) {
            return (ModelPart) FieldAccessor.get(vex, FieldAccessor.VEX_RIGHT_WING);
        }
        
        return null;
    }
    
    @Override
    public EntityModel createEntityModel() {
        return new VexModel();
    }
    
    @Override
    public EntityRenderer createRenderer(EntityModel model, float shadowSize) {
        RenderManager manager = Minecraft.getInstance().getRenderManager();
        VexRenderer renderer = new VexRenderer(manager);
        renderer.mainModel = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
