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
            String s = "body";

            if (partName.startsWith(s))
            {
                // A null array from the accessor gives null rather than an exception.
                ModelPart[] amodelrenderer = (ModelPart[])FieldAccessor.get(silverfishModel, FieldAccessor.bodySegments);

                if (amodelrenderer == null)
                {
                    return null;
                }
                else
                {
                    // Segment numbers in part names start at 1
                    String s1 = partName.substring(s.length());
                    // Example: "body1" gives 1 - 1 = 0, the first segment. "body0" gives -1 and
                    // returns null.
                    int i = Util.parseIntOrDefault(s1, -1) - 1;
                    // The bounds check turns any number past the array length into null.
                    return i >= 0 && i < amodelrenderer.length ? amodelrenderer[i] : null;
                }
            }
            else
            {
                // The wing prefix is tested only after the body prefix fails.
                String s2 = "wing";

                if (partName.startsWith(s2))
                {
                    ModelPart[] amodelrenderer1 = (ModelPart[])FieldAccessor.get(silverfishModel, FieldAccessor.wingSegments);

                    if (amodelrenderer1 == null)
                    {
                        return null;
                    }
                    else
                    {
                        String s3 = partName.substring(s2.length());
                        // Wing numbers also start at 1, so "wing2" gives index 1 and "wing0" gives
                        // -1.
                        int j = Util.parseIntOrDefault(s3, -1) - 1;
                        return j >= 0 && j < amodelrenderer1.length ? amodelrenderer1[j] : null;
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
        RenderManager rendermanager = Minecraft.getInstance().getRenderManager();
        SilverfishRenderer silverfishrenderer = new SilverfishRenderer(rendermanager);
        // The model is assigned directly, without any type check.
        silverfishrenderer.model = model;
        silverfishrenderer.shadowSize = shadowSize;
        return silverfishrenderer;
    }
}
