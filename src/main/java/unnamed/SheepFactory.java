/*
 * Pairs a sheep model with the shared quadruped part lookup, and returns a new sheep renderer on
 * each call with the given model and shadow size.
 */
package unnamed;

public class SheepFactory extends QuadrupedPartLookup
{
    public SheepFactory()
    {
        super(Sheep.class, "sheep", 0.7F);
    }

    @Override
    public Model createModel()
    {
        return new SheepModel();
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        SheepRenderer renderer = new SheepRenderer(renderManager);
        // This sets the body model only; the wool is handled by a separate factory.
        renderer.model = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
