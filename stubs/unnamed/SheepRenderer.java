/*
 * Plain stand-in for the engine's sheep renderer with its layers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SheepRenderer extends Render {
    private final List<Object> layers = new ArrayList<>();

    public SheepRenderer(RenderManager renderManager) {
        super(renderManager);
    }

    public List<Object> getLayers() {
        return layers;
    }

    public void addLayer(Object layer) {
        layers.add(layer);
    }

    @Override
    public void doRender(Entity entity, float partialTicks) {
        super.doRender(entity, partialTicks);
        // This stub draws only wool layers that have a model, not every layer.
        for (Object layer : layers) {
            if (layer instanceof SheepWoolLayer && ((SheepWoolLayer) layer).model != null) {
                ((SheepWoolLayer) layer).model.render(entity);
            }
        }
    }
}
