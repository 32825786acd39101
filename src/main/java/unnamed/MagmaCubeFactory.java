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
            MagmaCubeModel magmaCubeModel = (MagmaCubeModel)model;

            if (partName.equals("core"))
            {
                return (ModelPart)FieldAccessor.get(magmaCubeModel, FieldAccessor.core);
            }
            else
            {
                String prefix = "segment";

                if (partName.startsWith(prefix))
                {
                    ModelPart[] segments = (ModelPart[])FieldAccessor.get(magmaCubeModel, FieldAccessor.segments);

                    if (segments == null)
                    {
                        return null;
                    }
                    else
                    {
                        // Segment numbers in part names start at 1
                        String number = partName.substring(prefix.length());
                        // Example: "segment3" leaves "3", giving 3 - 1 = 2. "segment0" gives -1,
                        // which the check below rejects.
                        int index = Util.parseIntOrDefault(number, -1) - 1;
                        // The bounds check turns any number past the array length into null
                        // instead of an index exception.
                        return index >= 0 && index < segments.length ? segments[index] : null;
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
        MagmaCubeRenderer renderer = new MagmaCubeRenderer(renderManager);
        // The model is assigned directly, with no accessor and no type check.
        renderer.model = model;
        renderer.shadowSize = shadowSize;
        return renderer;
    }
}
