/*
 * Builds on the shared horse factory, creating a new mule renderer on each call with the given
 * model and shadow size.
 */
package unnamed;

public class MuleFactory extends AbstractHorseFactory
{
    public MuleFactory()
    {
        super(EntityMule.class, "mule", 0.75F);
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        MuleRenderer muleRenderer = new MuleRenderer(renderManager);
        // The model is assigned directly, without any type check.
        muleRenderer.model = model;
        muleRenderer.shadowSize = shadowSize;
        return muleRenderer;
    }
}
