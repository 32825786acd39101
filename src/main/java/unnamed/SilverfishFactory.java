/*
 * Exposes silverfish model parts by numbered name and builds a new silverfish renderer on each
 * call with the given model and shadow size. Names beginning with "body" index the body segment
 * array. Names beginning with "wing" index the wing array. Both arrays are read from the model
 * through field accessors.
 */
package unnamed;

public class SilverfishFactory extends RendererFactory
{
    public SilverfishFactory()
    {
        super(Silverfish.class, "silverfish", 0.3F);
    }

    @Override
    public Model createModel()
    {
        return new SilverfishModel();
    }

    @Override
    public ModelPart getModelPart(Model model, String partName)
    {
        if (!(model instanceof SilverfishModel))
        {
            return null;
        }
        else
        {
            SilverfishModel silverfishModel = (SilverfishModel)model;
            String bodyPrefix = "body";

            if (partName.startsWith(bodyPrefix))
            {
                // A null array from the accessor gives null rather than an exception.
                ModelPart[] bodySegments = (ModelPart[])FieldAccessor.get(silverfishModel, FieldAccessor.bodySegments);

                if (bodySegments == null)
                {
                    return null;
                }
                else
                {
                    // Segment numbers in part names start at 1
                    String number = partName.substring(bodyPrefix.length());
                    // Example: "body1" gives 1 - 1 = 0, the first segment. "body0" gives -1 and
                    // returns null.
                    int index = Util.parseIntOrDefault(number, -1) - 1;
                    // The bounds check turns any number past the array length into null.
                    return index >= 0 && index < bodySegments.length ? bodySegments[index] : null;
                }
            }
            else
            {
                // The wing prefix is tested only after the body prefix fails.
                String wingPrefix = "wing";

                if (partName.startsWith(wingPrefix))
                {
                    ModelPart[] wingSegments = (ModelPart[])FieldAccessor.get(silverfishModel, FieldAccessor.wingSegments);

                    if (wingSegments == null)
                    {
                        return null;
                    }
                    else
                    {
                        String number = partName.substring(wingPrefix.length());
                        // Wing numbers also start at 1, so "wing2" gives index 1 and "wing0" gives
                        // -1.
                        int index = Util.parseIntOrDefault(number, -1) - 1;
                        return index >= 0 && index < wingSegments.length ? wingSegments[index] : null;
                    }
                }
                else
                {
                    return null;
                }
            }
        }
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        SilverfishRenderer renderer = new SilverfishRenderer(renderManager);
        // The model is assigned directly, without any type check.
        renderer.model = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
