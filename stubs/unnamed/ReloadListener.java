/*
 * Plain stand-in for the engine's resource reload listener; onResourceManagerReload is the same
 * callback under the engine's other name.
 */
package unnamed;

public interface ReloadListener {
    void reload(ResourceLookup resourceLookup);

    default void onResourceManagerReload(ResourceManager manager) {
        reload(manager);
    }
}
