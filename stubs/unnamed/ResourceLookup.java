/*
 * Plain stand-in for the engine's read-only resource lookup by location.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface ResourceLookup {
    Resource getResource(ResourceLocation location) throws IOException;

    List<Resource> getResources(ResourceLocation location) throws FileNotFoundException;
}
