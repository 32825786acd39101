/*
 * Pairs the Skeleton entity class with the "skeleton" name, creates a fresh SkeletonModel on
 * request, and builds a SkeletonRenderer whose main model and shadow size are whatever the caller
 * passes in.
 */
package unnamed;

public class SkeletonRendererFactory extends LivingRendererFactory {
    public SkeletonRendererFactory() {
        super(Skeleton.class, "skeleton", 0.7f);
    }
    
    @Override
    public EntityModel createEntityModel() {
        return new SkeletonModel();
    }
    
    @Override
    public EntityRenderer createRenderer(EntityModel model, float shadowSize) {
        RenderManager manager = Minecraft.getInstance().getRenderManager();
        SkeletonRenderer renderer = new SkeletonRenderer(manager);
        renderer.mainModel = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
