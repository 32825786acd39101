/*
 * Plain stand-in for the engine's render manager: it keeps one renderer per entity class and finds the one for an entity.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {
    private final Map<Class, Renderer> entityRenderMap = new HashMap<>();

    public Map<Class, Renderer> getEntityRenderMap() {
        return entityRenderMap;
    }

    /** Puts each factory's fresh renderer under its entity class, in order; block entity renderers stay with their dispatcher. */
    public void install(RendererFactory... factories) {
        for (RendererFactory factory : factories) {
            Renderer renderer = factory.build();
            if (renderer != null && !(renderer instanceof TileEntitySpecialRenderer)) {
                entityRenderMap.put(factory.getEntityClass(), renderer);
            }
        }
    }

    /** The renderer of the entity's class or its nearest superclass that has one. */
    public <T> Renderer getEntityRenderObject(Entity entity) {
        for (Class type = entity.getClass(); type != null; type = type.getSuperclass()) {
            if (entityRenderMap.containsKey(type)) {
                return entityRenderMap.get(type);
            }
        }
        return null;
    }
}
