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
        RenderManager rendermanager = Minecraft.getInstance().getRenderManager();
        Render render = (Render)rendermanager.getEntityRenderMap().get(Sheep.class);

        if (!(render instanceof SheepRenderer))
        {
            Util.log("Not a RenderSheep: " + render);
            return null;
        }
        else
        {
            if (render.getMainModel() == null)
            {
                SheepRenderer sheeprenderer = new SheepRenderer(rendermanager);
                sheeprenderer.model = new SheepModel();
                // The fixed 0.7 is used here, not the shadowSize argument.
                sheeprenderer.shadowSize = 0.7F;
                render = sheeprenderer;
            }

            SheepRenderer sheeprenderer1 = (SheepRenderer)render;

            // Drop existing wool layers before adding the new one
            Iterator iterator = sheeprenderer1.getLayers().iterator();

            while (iterator.hasNext())
            {
                if (iterator.next() instanceof SheepWoolLayer)
                {
                    // Removal goes through the iterator so that the walk over the layers stays
                    // valid.
                    iterator.remove();
                }
            }

            SheepWoolLayer sheepwoollayer = new SheepWoolLayer(sheeprenderer1);
            // The cast throws ClassCastException if the model is not a SheepWoolModel.
            sheepwoollayer.model = (SheepWoolModel)model;
            sheeprenderer1.addLayer(sheepwoollayer);
            return sheeprenderer1;
        }
    }
}
