/*
 * Supplies a zombie pigman model to the shared zombie factory, and builds a new renderer on each
 * call that carries the given model and shadow size.
 */
package unnamed;

public class ZombiePigmanFactory extends AbstractZombieFactory
{
    public ZombiePigmanFactory()
    {
        super(EntityPigZombie.class, "zombie_pigman", 0.5F);
    }

    @Override
    public Model createModel()
    {
        return new ZombiePigmanModel();
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        ZombiePigmanRenderer renderer = new ZombiePigmanRenderer(renderManager);
        // The model is set directly on a fresh renderer, so no renderer the game already holds is
        // changed.
        renderer.model = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
