/*
 * Plain stand-in for the engine's renderer of an entity or block entity.
 */
package unnamed;

public interface Renderer {
    /** Poses and "draws" the model for the entity; block entity renderers draw nothing here. */
    default void doRender(Entity entity, float partialTicks) {
    }
}
