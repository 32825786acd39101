/*
 * Plain stand-in for the engine's loader that takes a resource handle on its own thread.
 */
package unnamed;

public interface ResourceLoader {
    void loadResource(ResourceHandle handle);
}
