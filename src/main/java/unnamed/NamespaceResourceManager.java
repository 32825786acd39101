/*
 * Resources of one namespace across the packs added to it. A later pack wins: getResource takes
 * the last pack holding the location, getResources lists every holder in pack order. A resource's
 * metadata is the file with ".mcmeta" appended to its path in the same pack.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class NamespaceResourceManager implements ResourceLookup {
    private final List<ResourcePack> packs = new ArrayList<>();
    private final MetadataSerializer serializer;

    public NamespaceResourceManager(MetadataSerializer serializer) {
        this.serializer = serializer;
    }

    public void addResourcePack(ResourcePack pack) {
        packs.add(pack);
    }

    @Override
    public Resource getResource(ResourceLocation location) throws FileNotFoundException {
        for (int i = packs.size() - 1; i >= 0; i--) {
            if (packs.get(i).resourceExists(location)) {
                return open(packs.get(i), location);
            }
        }
        throw new FileNotFoundException(location.toString());
    }

    @Override
    public List<Resource> getResources(ResourceLocation location) throws FileNotFoundException {
        List<Resource> found = new ArrayList<>();
        for (ResourcePack pack : packs) {
            if (pack.resourceExists(location)) {
                found.add(open(pack, location));
            }
        }
        if (found.isEmpty()) {
            throw new FileNotFoundException(location.toString());
        }
        return found;
    }

    private Resource open(ResourcePack pack, ResourceLocation location) {
        ResourceLocation meta = new ResourceLocation(location.getNamespace(), location.getPath() + ".mcmeta");
        return new ResourceImpl(pack.getName(), location, pack.getInputStream(location), pack.resourceExists(meta) ? pack.getInputStream(meta) : null, serializer);
    }
}
