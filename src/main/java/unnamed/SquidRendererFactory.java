/*
 * Exposes a squid model's body and numbered tentacles by name, reading them through reflective
 * field access, and builds a SquidRenderer that holds the given model and shadow size.
 */
package unnamed;

public class SquidRendererFactory extends PartRendererFactory {
    public SquidRendererFactory() {
        super(Squid.class, "squid", 0.7f);
    }
    
    @Override
    public EntityModel createEntityModel() {
        return new SquidModel();
    }
    
    @Override
    public ModelPart getPart(EntityModel model, String name) {
        if (!(model instanceof SquidModel)) {
            return null;
        }
        
        final SquidModel squid = (SquidModel) model;
        
        if (name.equals("body")) {
            return (ModelPart) FieldAccessor.get(squid, FieldAccessor.SQUID_BODY);
        }
        
        // Tentacle names are numbered from 1
        final String tentacleStr = "tentacle";
        
        // The suffix after "tentacle" is parsed and shifted to a zero-based index, so "tentacle1"
        // is element 0. "tentacle0", a suffix that yields the -1 passed as the second argument, or
        // a number past the array length all return null.
        if (name.startsWith(tentacleStr)) {
            final ModelPart[] array = (ModelPart[]) FieldAccessor.get(squid, FieldAccessor.SQUID_TENTACLES);
            
            // Guards against a null array from the reflective read.
            if (array == null) {
                return null;
            }
            
            String indexStr = name.substring(tentacleStr.length());
            
            int index = Utils.parseInt(indexStr, -1);
            index--;
            
            if (index < 0 || index >= array.length) {
                return null;
            }
            
            return array[index];
        }
        
        return null;
    }
    
    @Override
    public EntityRenderer createRenderer(EntityModel model, float shadowSize) {
        RenderManager manager = Minecraft.getInstance().getRenderManager();
        SquidRenderer renderer = new SquidRenderer(manager);
        renderer.mainModel = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
