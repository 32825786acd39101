/*
 * Pairs a polar bear model with the shared quadruped part lookup, and builds a new polar bear
 * renderer on each call with the given model and shadow size.
 */
package unnamed;

public class PolarBearFactory extends QuadrupedPartLookup
{
    public PolarBearFactory()
    {
        super(EntityPolarBear.class, "polar_bear", 0.7F);
    }

    @Override
    public Model createModel()
    {
        return new PolarBearModel();
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        PolarBearRenderer renderer = new PolarBearRenderer(renderManager);
        // The model is assigned directly, without any type check.
        renderer.model = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
