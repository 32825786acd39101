/*
 * Pairs a pig model with the shared quadruped part lookup, and returns a new pig renderer holding
 * the given model and shadow size on each call.
 */
package unnamed;

public class PigFactory extends QuadrupedPartLookup
{
    public PigFactory()
    {
        super(EntityPig.class, "pig", 0.7F);
    }

    @Override
    public Model createModel()
    {
        return new PigModel();
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        PigRenderer renderer = new PigRenderer(renderManager);
        // The field is assigned directly, so any Model instance is accepted here.
        renderer.model = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
