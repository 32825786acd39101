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
            ShulkerModel shulkermodel = (ShulkerModel)model;
            // These are the same three names as in the shulker box lookup, because both factories
            // use ShulkerModel.
            return partName.equals("head") ? shulkermodel.head : (partName.equals("base") ? shulkermodel.base : (partName.equals("lid") ? shulkermodel.lid : null));
        }
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager rendermanager = Minecraft.getInstance().getRenderManager();
        ShulkerRenderer shulkerrenderer = new ShulkerRenderer(rendermanager);
        // The model is assigned directly to the fresh renderer, without any type check.
        shulkerrenderer.model = model;
        shulkerrenderer.shadowSize = shadowSize;
        return shulkerrenderer;
    }
}
