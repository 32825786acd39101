/*
 * Wraps another pack and rewrites only language-file locations before stream and existence
 * lookups. Namespaces, metadata, image and name go straight to the wrapped pack. A rewritten
 * location is a RemappedLocation whose path has the part after the underscore upper-cased.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Set;

public class LocaleResourcePack implements ResourcePack {
   private final ResourcePack wrapped;

   public LocaleResourcePack(ResourcePack wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public InputStream getInputStream(ResourceLocation location) {
      return this.wrapped.getInputStream(this.remapLocation(location));
   }

   // Upper-cases the part between '_' and '.' of language file paths, e.g. lang/en_us.lang -> lang/en_US.lang
   private ResourceLocation remapLocation(ResourceLocation location) {
      String path = location.getPath();
      // This one path is passed through unchanged, so it is looked up exactly as requested.
      if("lang/swg_de.lang".equals(path)) {
         return location;
      } else if(path.startsWith("lang/") && path.endsWith(".lang")) {
         // Only the first underscore counts, and a path without one is returned as is.
         int underscore = path.indexOf('_');
         if(underscore != -1) {
            // The suffix runs from after the underscore to the next dot, e.g. lang/en_us.lang
            // gives underscore = 7 and end "us"; the required .lang ending ensures such a dot
            // exists.
            String end = path.substring(underscore + 1, path.indexOf('.', underscore));
            // Rebuilds the path as prefix through the underscore, upper-cased suffix, then .lang,
            // so lang/a_b.c.lang becomes lang/a_B.lang. The superclass gets an empty path because
            // getPath reports the new one.
            return new RemappedLocation(this, location.getNamespace(), "", path.substring(0, underscore + 1) + end.toUpperCase() + ".lang");
         } else {
            return location;
         }
      } else {
         return location;
      }
   }

   @Override
   public boolean resourceExists(ResourceLocation location) {
      return this.wrapped.resourceExists(this.remapLocation(location));
   }

   @Override
   public Set<String> getNamespaces() {
      return this.wrapped.getNamespaces();
   }

   @Override
   public <T extends MetadataSection> T getMetadata(MetadataSerializer metadataSerializer, String sectionName) {
      return this.wrapped.getMetadata(metadataSerializer, sectionName);
   }

   @Override
   public BufferedImage getPackImage() {
      return this.wrapped.getPackImage();
   }

   @Override
   public String getName() {
      return this.wrapped.getName();
   }
}
