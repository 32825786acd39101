/*
 * Supplies a lead knot model with a single "knot" part. Each createRenderer call builds a fresh
 * knot renderer, puts the given model into its model field through an accessor and sets the shadow
 * size. If that field is unresolved, it logs and returns null.
 */
package unnamed;

public class LeadKnotFactory extends RendererFactory
{
    public LeadKnotFactory()
    {
        super(EntityLeashKnot.class, "lead_knot", 0.0F);
    }

    @Override
    public Model createModel()
    {
        return new LeadKnotModel();
    }

    @Override
    public ModelPart getModelPart(Model model, String partName)
    {
        if (!(model instanceof LeadKnotModel))
        {
            return null;
        }
        else
        {
            LeadKnotModel knotModel = (LeadKnotModel)model;
            return partName.equals("knot") ? knotModel.knot : null;
        }
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        // A new renderer is made on each call, so no renderer the game already holds is changed.
        LeadKnotRenderer renderer = new LeadKnotRenderer(renderManager);

        if (!FieldAccessor.leashKnotModel.isValid())
        {
            Util.log("Field not found: RenderLeashKnot.leashKnotModel");
            return null;
        }
        else
        {
            FieldAccessor.set(renderer, FieldAccessor.leashKnotModel, model);
            // The shadow size is the caller's argument and is applied only on the success path.
            renderer.shadowSize = shadowSize;
            return renderer;
        }
    }
}
