/*
 * The packs of a directory: zip files and folders holding pack.mcmeta, in name order, each wrapped
 * so its language files are found under either case. reload hands the packs to the resource
 * manager on the given executor. A downloaded pack is registered only once its zip is validated.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.zip.ZipFile;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ResourcePackRepository implements ResourceHandle {
    static final Logger logger = LogManager.getLogger();
    private final File directory;
    private final ResourceManager manager;
    private final List<ResourcePack> packs = new ArrayList<>();
    private final ResourceLoader loader;

    public ResourcePackRepository(File directory, ResourceManager manager) {
        this.directory = directory;
        this.manager = manager;
        this.loader = handle -> manager.reload(handle.getPacks());
    }

    /** On start: a manager whose listeners include the entity registry, reloaded with the directory's packs. */
    public static ResourcePackRepository start(File directory) {
        ResourceManagerImpl manager = new ResourceManagerImpl(new MetadataSerializer());
        manager.registerListener(new RegistrationListener());
        ResourcePackRepository repository = new ResourcePackRepository(directory, manager);
        repository.scanPacks();
        repository.reload(Runnable::run);
        return repository;
    }

    /** Lists the directory's packs anew; a missing directory gives none. */
    public void scanPacks() {
        packs.clear();
        File[] files = directory.listFiles(new PackFileFilter());
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                registerPackFile(file);
            }
        }
    }

    /** Adds the pack of a file after the others, so it wins; a zip that cannot be opened is skipped. */
    public void registerPackFile(File file) {
        try {
            packs.add(new LocaleResourcePack(new FileResourcePack(file)));
        } catch (IOException e) {
            logger.warn("Skipping pack {}: {}", file, e);
        }
    }

    @Override
    public List<ResourcePack> getPacks() {
        return packs;
    }

    public void reload(Executor executor) {
        executor.execute(new ReloadTask(this, loader, this));
    }

    /** The returned future completes once the finished download is validated and registered. */
    public ListenableFuture<Object> addDownloadedPack(String packName, File file, ListenableFuture<?> download) {
        SettableFuture<Object> future = SettableFuture.create();
        Futures.addCallback(download, new ZipValidationCallback(this, packName, file, future), MoreExecutors.directExecutor());
        return future;
    }

    /** A pack file is valid when it has the expected name and is a zip holding pack.mcmeta. */
    static boolean validatePack(ResourcePackRepository repository, String packName, File file) {
        if (!file.getName().equals(packName)) {
            logger.warn("Pack file {} is not named {}", file, packName);
            return false;
        }
        try (ZipFile zip = new ZipFile(file)) {
            return zip.getEntry("pack.mcmeta") != null;
        } catch (IOException e) {
            logger.warn("Pack file {} is not a valid zip: {}", file, e);
            return false;
        }
    }
}
