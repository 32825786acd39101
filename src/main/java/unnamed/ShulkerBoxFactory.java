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
            ShulkerModel shulkermodel = (ShulkerModel)model;
            return partName.equals("head") ? shulkermodel.head : (partName.equals("base") ? shulkermodel.base : (partName.equals("lid") ? shulkermodel.lid : null));
        }
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        TileEntityRendererDispatcher tileentityrendererdispatcher = TileEntityRendererDispatcher.instance;
        TileEntitySpecialRenderer tileentityspecialrenderer = tileentityrendererdispatcher.getRenderer(TileEntityShulkerBox.class);

        // The instanceof test is also false when no renderer is registered, so that case returns
        // null.
        if (!(tileentityspecialrenderer instanceof ShulkerBoxRenderer))
        {
            return null;
        }
        else
        {
            // The registered renderer is not bound yet, use a fresh one
            if (tileentityspecialrenderer.getDispatcher() == null)
            {
                // The cast throws ClassCastException if the model is not a ShulkerModel.
                tileentityspecialrenderer = new ShulkerBoxRenderer((ShulkerModel)model);
                tileentityspecialrenderer.setDispatcher(tileentityrendererdispatcher);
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
                FieldAccessor.set(tileentityspecialrenderer, FieldAccessor.shulkerBoxModel, model);
                return tileentityspecialrenderer;
            }
        }
    }
}
