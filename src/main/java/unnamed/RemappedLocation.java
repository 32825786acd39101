/*
 * ResourceLocation whose getPath returns a separately stored path instead of the one passed to the
 * superclass, letting LocaleResourcePack substitute language paths.
 */
package unnamed;

class RemappedLocation extends ResourceLocation {
   final String remappedPath;
   final LocaleResourcePack pack;

   RemappedLocation(LocaleResourcePack pack, String namespace, String path, String remappedPath) {
      super(namespace, path);
      this.pack = pack;
      this.remappedPath = remappedPath;
   }

   @Override
   public String getPath() {
      return this.remappedPath;
   }
}
