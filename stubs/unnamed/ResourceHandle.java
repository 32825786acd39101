/*
 * Plain stand-in for the engine's handle on the packs a loader loads.
 */
package unnamed;

import java.util.List;

public interface ResourceHandle {
    List<ResourcePack> getPacks();
}
