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
        RenderManager rendermanager = Minecraft.getInstance().getRenderManager();
        SheepRenderer sheeprenderer = new SheepRenderer(rendermanager);
        // This sets the body model only; the wool is handled by a separate factory.
        sheeprenderer.model = model;
        sheeprenderer.shadowSize = shadowSize;
        return sheeprenderer;
    }
}
