/*
 * Keeps the minecart model and part lookup but builds a spawner minecart renderer. It puts the
 * model into the same minecart model field and applies the given shadow size.
 */
package unnamed;

public class SpawnerMinecartFactory extends MinecartFactory
{
    public SpawnerMinecartFactory()
    {
        super(EntityMinecartMobSpawner.class, "spawner_minecart", 0.5F);
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        SpawnerMinecartRenderer renderer = new SpawnerMinecartRenderer(renderManager);

        // This uses the same accessor as the plain minecart, so both factories return null
        // together when it is unresolved.
        if (!FieldAccessor.modelMinecart.isValid())
        {
            Util.log("Field not found: RenderMinecart.modelMinecart");
            return null;
        }
        else
        {
            FieldAccessor.set(renderer, FieldAccessor.modelMinecart, model);
            renderer.shadowSize = shadowSize;
            return renderer;
        }
    }
}
