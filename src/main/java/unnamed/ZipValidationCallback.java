/*
 * Callback for a finished pack-file task. On success the file is checked against the expected pack
 * name, then registered with the repository, and the future completes. A failed check deletes the
 * file and fails the future, and so does a failed task, which passes its exception to the future.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

class ZipValidationCallback implements FutureCallback<Object> {
   final String packName;
   final File file;
   final SettableFuture future;
   final ResourcePackRepository repository;

   ZipValidationCallback(ResourcePackRepository repository, String packName, File file, SettableFuture future) {
      this.repository = repository;
      this.packName = packName;
      this.file = file;
      this.future = future;
   }

   public void onSuccess(Object result) {
      // Registration happens only after validatePack accepts the file, and the future then
      // completes with null as its value.
      if(ResourcePackRepository.validatePack(this.repository, this.packName, this.file)) {
         this.repository.registerPackFile(this.file);
         this.future.set(null);
      } else {
         ResourcePackRepository.logger.warn("Deleting file {}", this.file);
         FileUtils.deleteQuietly(this.file);
         this.future.setException(new IOException("Invalid pack file " + this.file));
      }

   }

   public void onFailure(Throwable t) {
      // The file is removed before the exception reaches anyone waiting on the future.
      FileUtils.deleteQuietly(this.file);
      this.future.setException(t);
   }
}
