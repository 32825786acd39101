/*
 * Describes minecart rendering. The minecart model's named faces and its dirt fill map to fixed
 * slots of its parts array. A renderer is built fresh on each call, with the model put in through
 * a field accessor. The protected constructor lets subclasses reuse this part lookup for other
 * minecart kinds and override only renderer creation.
 */
package unnamed;

public class MinecartFactory extends RendererFactory
{
    public MinecartFactory()
    {
        super(EntityMinecart.class, "minecart", 0.5F);
    }

    protected MinecartFactory(Class entityClass, String name, float shadowSize)
    {
        super(entityClass, name, shadowSize);
    }

    @Override
    public Model createModel()
    {
        return new MinecartModel();
    }

    @Override
    public ModelPart getModelPart(Model model, String partName)
    {
        if (!(model instanceof MinecartModel))
        {
            return null;
        }
        else
        {
            MinecartModel minecartModel = (MinecartModel)model;
            // The slot order is bottom 0, back 1, front 2, right 3, left 4 and dirt 5, so the
            // parts array must hold at least six entries.
            return partName.equals("bottom") ? minecartModel.parts[0] : (partName.equals("back") ? minecartModel.parts[1] : (partName.equals("front") ? minecartModel.parts[2] : (partName.equals("right") ? minecartModel.parts[3] : (partName.equals("left") ? minecartModel.parts[4] : (partName.equals("dirt") ? minecartModel.parts[5] : null)))));
        }
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        MinecartRenderer renderer = new MinecartRenderer(renderManager);

        // With the field unresolved, the caller gets null instead of a renderer, and a log line is
        // written.
        if (!FieldAccessor.modelMinecart.isValid())
        {
            Util.log("Field not found: RenderMinecart.modelMinecart");
            return null;
        }
        else
        {
            FieldAccessor.set(renderer, FieldAccessor.modelMinecart, model);
            // The shadow size is set only after the model has been put in.
            renderer.shadowSize = shadowSize;
            return renderer;
        }
    }
}
