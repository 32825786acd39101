/*
 * Ties the Zombie entity class to the "zombie" name, creates a new ZombieModel on request, and
 * wraps a supplied model and shadow size in a ZombieRenderer from the render manager.
 */
package unnamed;

public class ZombieRendererFactory extends LivingRendererFactory {
    public ZombieRendererFactory() {
        super(Zombie.class, "zombie", 0.5f);
    }
    
    @Override
    public EntityModel createEntityModel() {
        return new ZombieModel();
    }
    
    @Override
    public EntityRenderer createRenderer(EntityModel model, float shadowSize) {
        RenderManager manager = Minecraft.getInstance().getRenderManager();
        ZombieRenderer renderer = new ZombieRenderer(manager);
        renderer.mainModel = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
