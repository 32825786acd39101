/*
 * Routes resource lookups by namespace: each added pack is registered with one
 * NamespaceResourceManager per namespace it serves, and getResource or getResources forwards to
 * that manager. reload clears every namespace, adds the given packs in list order, then notifies
 * every registered listener. Listeners are also called once when registered, so they see the
 * current packs at once.
 */
package unnamed;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ResourceManagerImpl implements ResourceManager {
    private static final Logger logger = LogManager.getLogger();
    private static final Joiner joiner = Joiner.on(", ");
    /**
     * Holds one manager per namespace, created on first use; a pack serving several namespaces is
     * added to each of them.
     */
    private final Map<String, NamespaceResourceManager> namespaces = Maps.newHashMap();
    private final List<ReloadListener> listeners = Lists.newArrayList();
    /**
     * Namespace names in first-seen order across all packs; the set ignores repeats.
     */
    private final Set<String> namespaceNames = Sets.newLinkedHashSet();
    private final MetadataSerializer metadataSerializer;

    public ResourceManagerImpl(MetadataSerializer metadataSerializer) {
        this.metadataSerializer = metadataSerializer;
    }

    public void addPack(ResourcePack pack) {
        for (String namespace : pack.getNamespaces()) {
            this.namespaceNames.add(namespace);
            NamespaceResourceManager manager = this.namespaces.get(namespace);
            if (manager == null) {
                manager = new NamespaceResourceManager(this.metadataSerializer);
                this.namespaces.put(namespace, manager);
            }

            // Packs reach a namespace manager in the order addPack is called, which during reload
            // is the order of the list.
            manager.addResourcePack(pack);
        }

    }

    @Override
    public Set<String> getNamespaces() {
        // Returns the live set rather than a snapshot, so a caller sees it cleared and refilled by
        // the next reload.
        return this.namespaceNames;
    }

    @Override
    public Resource getResource(ResourceLocation location) {
        try {
            // A namespace that no pack serves leads to a FileNotFoundException naming the
            // location.
            ResourceLookup manager = this.namespaces.get(location.getNamespace());
            if (manager != null) {
                return manager.getResource(location);
            }
            throw new FileNotFoundException(location.toString());
        } catch (Throwable t) {
            // Rethrows the FileNotFoundException, or anything the namespace manager throws,
            // unchanged, though no checked exception is declared; the return only satisfies the
            // compiler.
            throw sneakyThrow(t);
        }
    }

    @Override
    public List<Resource> getResources(ResourceLocation location) throws FileNotFoundException {
        ResourceLookup manager = this.namespaces.get(location.getNamespace());
        if (manager != null) {
            return manager.getResources(location);
        } else {
            throw new FileNotFoundException(location.toString());
        }
    }

    private void clearResources() {
        this.namespaces.clear();
        this.namespaceNames.clear();
    }

    @Override
    public void reload(List<ResourcePack> packs) {
        // Clearing first means packs from an earlier reload are dropped rather than merged with
        // the new list.
        this.clearResources();
        // Logs the pack names joined by ", ", using <NULL> for null entries.
        logger.info("Reloading ResourceManager: {}", joiner.join(Iterables.transform(packs, new PackNameFunction(this))));

        for (ResourcePack pack : packs) {
            this.addPack(pack);
        }

        // Listeners run only after every pack is added, so each sees the complete new set.
        this.notifyListeners();
    }

    @Override
    public void registerListener(ReloadListener listener) {
        this.listeners.add(listener);
        // A new listener is reloaded at once against whatever packs are currently loaded.
        listener.onResourceManagerReload(this);
    }

    private void notifyListeners() {
        for (ReloadListener listener : this.listeners) {
            listener.onResourceManagerReload(this);
        }

    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
