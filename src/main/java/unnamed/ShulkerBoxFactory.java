/*
 * Reuses the shulker model for shulker box block entities. createRenderer takes the renderer the
 * tile-entity dispatcher holds for shulker boxes. If that renderer has no dispatcher yet, a new
 * one built around the given model is bound instead. The model is then written into the renderer's
 * model field through an accessor. A renderer of the wrong type or an unresolved field gives null.
 */
package unnamed;

public class ShulkerBoxFactory extends RendererFactory
{
    public ShulkerBoxFactory()
    {
        super(TileEntityShulkerBox.class, "shulker_box", 0.0F);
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
            return partName.equals("head") ? shulkerModel.head : (partName.equals("base") ? shulkerModel.base : (partName.equals("lid") ? shulkerModel.lid : null));
        }
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        TileEntityRendererDispatcher dispatcher = TileEntityRendererDispatcher.instance;
        TileEntitySpecialRenderer renderer = dispatcher.getRenderer(TileEntityShulkerBox.class);

        // The instanceof test is also false when no renderer is registered, so that case returns
        // null.
        if (!(renderer instanceof ShulkerBoxRenderer))
        {
            return null;
        }
        else
        {
            // The registered renderer is not bound yet, use a fresh one
            if (renderer.getDispatcher() == null)
            {
                // The cast throws ClassCastException if the model is not a ShulkerModel.
                renderer = new ShulkerBoxRenderer((ShulkerModel)model);
                renderer.setDispatcher(dispatcher);
            }

            if (!FieldAccessor.shulkerBoxModel.isValid())
            {
                Util.log("Field not found: TileEntityShulkerBoxRenderer.model");
                return null;
            }
            else
            {
                // When the registered renderer was already bound, this changes that shared
                // instance in place and does not make a copy.
                FieldAccessor.set(renderer, FieldAccessor.shulkerBoxModel, model);
                return renderer;
            }
        }
    }
}
