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
    public ModelPart getPart(EntityModel entity, String name) {
        // Checked before delegating, so the parent never sees a model that is not a VexModel.
        if (!(entity instanceof VexModel)) {
            return null;
        }
        
        // Parent names take precedence, so a parent part with a wing name would shadow the lookup
        // below.
        final ModelPart part = super.getPart(entity, name);
        
        if (part != null) {
            return part;
        }
        
        final VexModel model = (VexModel) entity;
        
        if (name.equals("left_wing")) {
            return (ModelPart) FieldAccessor.get(model, FieldAccessor.VEX_LEFT_WING);
            
        } else if (name.equals("right_wing")) {
            return (ModelPart) FieldAccessor.get(model, FieldAccessor.VEX_RIGHT_WING);
        }
        
        return null;
    }
    
    @Override
    public EntityModel createEntity() {
        return new VexModel();
    }
    
    @Override
    public EntityRenderer createRenderer(EntityModel entity, float shadowSize) {
        RenderManager manager = Minecraft.getInstance().getRenderManager();
        VexRenderer renderer = new VexRenderer(manager);
        renderer.mainModel = entity;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
