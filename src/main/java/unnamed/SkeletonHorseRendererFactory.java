/*
 * Leaves model creation to HorseRendererFactory and supplies only a HorseRenderer for
 * SkeletonHorse, set up with model e and shadow size s.
 */
package unnamed;

public class SkeletonHorseRendererFactory extends HorseRendererFactory {
    public SkeletonHorseRendererFactory() {
        super(SkeletonHorse.class, "skeleton_horse", 0.75f);
    }
    
    @Override
    public EntityRenderer createRenderer(EntityModel e, float s) {
        RenderManager manager = Minecraft.getInstance().getRenderManager();
        HorseRenderer renderer = new HorseRenderer(manager);
        renderer.mainModel = e;
        renderer.shadowSize = s;
        return renderer;
    }
}
