/*
 * Maps part names onto a magma cube model and builds a new renderer that carries that model.
 * "core" is read through a field accessor. "segment1", "segment2" and so on pick entries from the
 * segment array, which is also read by accessor. Unknown names, a model of another type or a null
 * array all give null.
 */
package unnamed;

public class MagmaCubeFactory extends RendererFactory
{
    public MagmaCubeFactory()
    {
        super(EntityMagmaCube.class, "magma_cube", 0.5F);
    }

    @Override
    public Model createModel()
    {
        return new MagmaCubeModel();
    }

    @Override
    public ModelPart getModelPart(Model model, String partName)
    {
        if (!(model instanceof MagmaCubeModel))
        {
            return null;
        }
        else
        {
            MagmaCubeModel magmacubemodel = (MagmaCubeModel)model;

            if (partName.equals("core"))
            {
                return (ModelPart)FieldAccessor.get(magmacubemodel, FieldAccessor.core);
            }
            else
            {
                String s = "segment";

                if (partName.startsWith(s))
                {
                    ModelPart[] amodelrenderer = (ModelPart[])FieldAccessor.get(magmacubemodel, FieldAccessor.segments);

                    if (amodelrenderer == null)
                    {
                        return null;
                    }
                    else
                    {
                        // Segment numbers in part names start at 1
                        String s1 = partName.substring(s.length());
                        // Example: "segment3" leaves "3", giving 3 - 1 = 2. "segment0" gives -1,
                        // which the check below rejects.
                        int i = Util.parseIntOrDefault(s1, -1) - 1;
                        // The bounds check turns any number past the array length into null
                        // instead of an index exception.
                        return i >= 0 && i < amodelrenderer.length ? amodelrenderer[i] : null;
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
        MagmaCubeRenderer magmacuberenderer = new MagmaCubeRenderer(rendermanager);
        // The model is assigned directly, with no accessor and no type check.
        magmacuberenderer.model = model;
        magmacuberenderer.shadowSize = shadowSize;
        return magmacuberenderer;
    }
}
