/*
 * Builds replacement renderers for skull block entities around a 64x32 skull model. getModelPart
 * exposes only the "head" part. createRenderer takes the skull renderer the tile-entity dispatcher
 * holds, or a fresh one bound to that dispatcher when the held one has no dispatcher, then writes
 * the given model into its head field. A renderer of the wrong type or an unresolved field gives
 * null.
 */
package unnamed;

public class SkeletonHeadFactory extends RendererFactory
{
    public SkeletonHeadFactory()
    {
        super(SkullTileEntity.class, "head_skeleton", 0.0F);
    }

    @Override
    public Model createModel()
    {
        return new SkullModel(0, 0, 64, 32);
    }

    @Override
    public ModelPart getModelPart(Model model, String partName)
    {
        if (!(model instanceof SkullModel))
        {
            return null;
        }
        else
        {
            SkullModel skullModel = (SkullModel)model;
            // The match is exact and case-sensitive, so any other name gives null.
            return partName.equals("head") ? skullModel.head : null;
        }
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        TileEntityRendererDispatcher dispatcher = TileEntityRendererDispatcher.instance;
        TileEntitySpecialRenderer renderer = dispatcher.getRenderer(SkullTileEntity.class);

        // The instanceof test is also false when no renderer is registered, so that case returns
        // null too.
        if (!(renderer instanceof SkullRenderer))
        {
            return null;
        }
        else
        {
            // The registered renderer is not bound yet, use a fresh one
            if (renderer.getDispatcher() == null)
            {
                renderer = new SkullRenderer();
                renderer.setDispatcher(dispatcher);
            }

            if (!FieldAccessor.humanoidHead.isValid())
            {
                Util.log("Field not found: TileEntitySkullRenderer.humanoidHead");
                return null;
            }
            else
            {
                // When the registered renderer was already bound, this changes that shared
                // instance in place.
                FieldAccessor.set(renderer, FieldAccessor.humanoidHead, model);
                return renderer;
            }
        }
    }
}
