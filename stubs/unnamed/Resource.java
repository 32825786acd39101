/*
 * Plain stand-in for the engine's loaded resource: content, optional metadata and source pack.
 */
package unnamed;

import java.io.Closeable;
import java.io.InputStream;

public interface Resource extends Closeable {
    ResourceLocation getLocation();

    InputStream getInputStream();

    boolean hasMetadata();

    <T extends MetadataSection> T getMetadata(String name);

    String getPackName();
}
