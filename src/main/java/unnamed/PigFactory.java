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
        RenderManager rendermanager = Minecraft.getInstance().getRenderManager();
        PigRenderer pigrenderer = new PigRenderer(rendermanager);
        // The field is assigned directly, so any Model instance is accepted here.
        pigrenderer.model = model;
        pigrenderer.shadowSize = shadowSize;
        return pigrenderer;
    }
}
