/*
 * Plain stand-in for the engine's reloadable resource manager.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface ResourceManager extends ResourceLookup {
    Set<String> getNamespaces();

    void reload(List<ResourcePack> packs);

    void registerListener(ReloadListener listener);
}
