/*
 * Contract for a source of resources: streams and existence checks by location, the namespaces
 * served, parsed metadata sections, an icon and a name.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Set;

public interface ResourcePack {
   InputStream getInputStream(ResourceLocation location);

   boolean resourceExists(ResourceLocation location);

   Set<String> getNamespaces();

   <T extends MetadataSection> T getMetadata(MetadataSerializer metadataSerializer, String sectionName);

   BufferedImage getPackImage();

   String getName();
}
