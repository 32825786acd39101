/*
 * Plain stand-in for the engine's block entity renderer dispatcher: it holds one bound renderer per block entity type.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher instance = new TileEntityRendererDispatcher();
    private final Map<Class, TileEntitySpecialRenderer> renderers = new HashMap<>();

    private TileEntityRendererDispatcher() {
        renderers.put(TileEntityShulkerBox.class, new ShulkerBoxRenderer(new ShulkerModel()));
        renderers.put(TileEntitySign.class, new SignRenderer());
        renderers.put(SkullTileEntity.class, new SkullRenderer());
        for (TileEntitySpecialRenderer renderer : renderers.values()) {
            renderer.setDispatcher(this);
        }
    }

    public TileEntitySpecialRenderer getRenderer(Class type) {
        return renderers.get(type);
    }
}
