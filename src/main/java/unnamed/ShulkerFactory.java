/*
 * Provides a shulker model whose head, base and lid parts can be looked up by name, and builds a
 * new shulker renderer on each call that holds the given model and shadow size.
 */
package unnamed;

public class ShulkerFactory extends RendererFactory
{
    public ShulkerFactory()
    {
        super(EntityShulker.class, "shulker", 0.0F);
    }

    @Override
    public Model createModel()
    {
        return new ShulkerModel();
    }

    @Override
    public ModelPart getModelPart(Model model, String partName)
    {
        if (!(model instanceof ShulkerModel))
        {
            return null;
        }
        else
        {
            ShulkerModel shulkerModel = (ShulkerModel)model;
            // These are the same three names as in the shulker box lookup, because both factories
            // use ShulkerModel.
            return partName.equals("head") ? shulkerModel.head : (partName.equals("base") ? shulkerModel.base : (partName.equals("lid") ? shulkerModel.lid : null));
        }
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        ShulkerRenderer renderer = new ShulkerRenderer(renderManager);
        // The model is assigned directly to the fresh renderer, without any type check.
        renderer.model = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
