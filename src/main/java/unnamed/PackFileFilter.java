/*
 * File filter that accepts a regular file ending in .zip or a directory holding a pack.mcmeta
 * file, and rejects everything else.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

final class PackFileFilter implements FileFilter {
   @Override
   public boolean accept(File file1) {
      boolean flag = file1.isFile() && file1.getName().endsWith(".zip");
      boolean flag1 = file1.isDirectory() && (new File(file1, "pack.mcmeta")).isFile();
      return flag || flag1;
   }
}
