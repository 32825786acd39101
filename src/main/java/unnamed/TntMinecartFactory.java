/*
 * Keeps the minecart model and part lookup but builds a TNT minecart renderer. It puts the model
 * into the shared minecart model field and applies the given shadow size.
 */
package unnamed;

public class TntMinecartFactory extends MinecartFactory
{
    public TntMinecartFactory()
    {
        super(EntityMinecartTNT.class, "tnt_minecart", 0.5F);
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        TntMinecartRenderer renderer = new TntMinecartRenderer(renderManager);

        // When the accessor is unresolved, it logs and returns null, the same as the other
        // minecart factories.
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
