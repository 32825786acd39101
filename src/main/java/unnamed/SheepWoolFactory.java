/*
 * Adds a wool layer holding the given model to the sheep renderer registered for sheep, instead of
 * building a separate renderer. If that renderer has no main model, a fresh sheep renderer with a
 * new sheep model stands in. Old wool layers are removed first, so repeated calls leave a single
 * one.
 */
package unnamed;

import java.util.Iterator;

public class SheepWoolFactory extends QuadrupedPartLookup
{
    public SheepWoolFactory()
    {
        super(Sheep.class, "sheep_wool", 0.7F);
    }

    @Override
    public Model createModel()
    {
        return new SheepWoolModel();
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        Render render = (Render)renderManager.getEntityRenderMap().get(Sheep.class);

        if (!(render instanceof SheepRenderer))
        {
            Util.log("Not a RenderSheep: " + render);
            return null;
        }
        else
        {
            if (render.getMainModel() == null)
            {
                SheepRenderer freshRenderer = new SheepRenderer(renderManager);
                freshRenderer.model = new SheepModel();
                // The fixed 0.7 is used here, not the shadowSize argument.
                freshRenderer.shadowSize = 0.7F;
                render = freshRenderer;
            }

            SheepRenderer sheepRenderer = (SheepRenderer)render;

            // Drop existing wool layers before adding the new one
            Iterator iterator = sheepRenderer.getLayers().iterator();

            while (iterator.hasNext())
            {
                if (iterator.next() instanceof SheepWoolLayer)
                {
                    // Removal goes through the iterator so that the walk over the layers stays
                    // valid.
                    iterator.remove();
                }
            }

            SheepWoolLayer woolLayer = new SheepWoolLayer(sheepRenderer);
            // The cast throws ClassCastException if the model is not a SheepWoolModel.
            woolLayer.model = (SheepWoolModel)model;
            sheepRenderer.addLayer(woolLayer);
            return sheepRenderer;
        }
    }
}
