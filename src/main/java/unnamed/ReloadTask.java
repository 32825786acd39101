/*
 * Runnable that, when run, passes its stored resource handle to the target loader's loadResource,
 * so loading happens on whichever thread executes it.
 */
package unnamed;

class ReloadTask implements Runnable {
   final ResourceLoader target;
   final ResourceHandle resource;
   final ResourcePackRepository repository;

   ReloadTask(ResourcePackRepository repository, ResourceLoader target, ResourceHandle resource) {
      this.repository = repository;
      this.target = target;
      this.resource = resource;
   }

   @Override
   public void run() {
      this.target.loadResource(this.resource);
   }
}
