/*
 * Leaves model creation to HorseRendererFactory and supplies only a HorseRenderer for
 * SkeletonHorse, set up with the given model and shadow size.
 */
package unnamed;

public class SkeletonHorseRendererFactory extends HorseRendererFactory {
    public SkeletonHorseRendererFactory() {
        super(SkeletonHorse.class, "skeleton_horse", 0.75f);
    }
    
    @Override
    public EntityRenderer createRenderer(EntityModel model, float shadowSize) {
        RenderManager manager = Minecraft.getInstance().getRenderManager();
        HorseRenderer renderer = new HorseRenderer(manager);
        renderer.mainModel = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
