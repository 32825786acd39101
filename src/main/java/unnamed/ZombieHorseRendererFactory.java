/*
 * Leaves model creation to HorseRendererFactory and supplies only a HorseRenderer for ZombieHorse,
 * set up with the given model and shadow size.
 */
package unnamed;

public class ZombieHorseRendererFactory extends HorseRendererFactory {
    public ZombieHorseRendererFactory() {
        super(ZombieHorse.class, "zombie_horse", 0.75f);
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
