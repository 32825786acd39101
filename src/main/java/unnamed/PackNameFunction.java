/*
 * Guava function used when logging reloads, mapping each pack to its name and giving <NULL> when
 * the pack itself is null.
 */
package unnamed;

import com.google.common.base.Function;

class PackNameFunction implements Function<ResourcePack, String> {
    final ResourceManagerImpl owner;

    PackNameFunction(ResourceManagerImpl owner) {
        this.owner = owner;
    }

    public String getPackName(ResourcePack pack) {
        return pack == null ? "<NULL>" : pack.getName();
    }

    @Override
    public String apply(ResourcePack pack) {
        return this.getPackName(pack);
    }
}
