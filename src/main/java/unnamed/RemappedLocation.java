/*
 * ResourceLocation whose getPath returns a separately stored path instead of the one passed to the
 * superclass, letting LocaleResourcePack substitute language paths.
 */
package unnamed;

class RemappedLocation extends ResourceLocation {
   final String remappedPath;
   final LocaleResourcePack pack;

   RemappedLocation(LocaleResourcePack pack, String resourceDomainIn, String resourcePathIn, String resourcePathIn2) {
      super(resourceDomainIn, resourcePathIn);
      this.pack = pack;
      this.remappedPath = resourcePathIn2;
   }

   @Override
   public String getPath() {
      return this.remappedPath;
   }
}
