/*
 * File filter that accepts a regular file ending in .zip or a directory holding a pack.mcmeta
 * file, and rejects everything else.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

final class PackFileFilter implements FileFilter {
   @Override
   public boolean accept(File file) {
      boolean isZip = file.isFile() && file.getName().endsWith(".zip");
      boolean isPackFolder = file.isDirectory() && (new File(file, "pack.mcmeta")).isFile();
      return isZip || isPackFolder;
   }
}
