/*
 * Supplies a sign model with "board" and "stick" parts. createRenderer reuses the renderer the
 * tile-entity dispatcher holds for signs, or a fresh one bound to that dispatcher when the held
 * one has no dispatcher, then writes the model into its model field through an accessor. A
 * renderer of the wrong type or an unresolved field gives null.
 */
package unnamed;

public class SignFactory extends RendererFactory
{
    public SignFactory()
    {
        super(TileEntitySign.class, "sign", 0.0F);
    }

    @Override
    public Model createModel()
    {
        return new SignModel();
    }

    @Override
    public ModelPart getModelPart(Model model, String partName)
    {
        if (!(model instanceof SignModel))
        {
            return null;
        }
        else
        {
            SignModel signModel = (SignModel)model;
            // The names are matched exactly, and any other name gives null.
            return partName.equals("board") ? signModel.board : (partName.equals("stick") ? signModel.stick : null);
        }
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        TileEntityRendererDispatcher dispatcher = TileEntityRendererDispatcher.instance;
        TileEntitySpecialRenderer renderer = dispatcher.getRenderer(TileEntitySign.class);

        // The instanceof test is also false when no sign renderer is registered.
        if (!(renderer instanceof SignRenderer))
        {
            return null;
        }
        else
        {
            // The registered renderer is not bound yet, use a fresh one
            if (renderer.getDispatcher() == null)
            {
                renderer = new SignRenderer();
                renderer.setDispatcher(dispatcher);
            }

            if (!FieldAccessor.signModel.isValid())
            {
                Util.log("Field not found: TileEntitySignRenderer.model");
                return null;
            }
            else
            {
                // When the registered renderer was already bound, this changes that shared
                // instance in place.
                FieldAccessor.set(renderer, FieldAccessor.signModel, model);
                return renderer;
            }
        }
    }
}
