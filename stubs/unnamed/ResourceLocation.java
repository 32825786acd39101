/*
 * Stand-in for the game engine's resource name.
 */
package unnamed;

import java.util.Objects;

public class ResourceLocation {
    public final String path;
    private final String namespace;

    /**
     * The whole string, colon included, is the path here; the engine's splits it at the colon.
     */
    public ResourceLocation(String path) {
        this.path = path;
        this.namespace = "default";
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && namespace.equals(((ResourceLocation) o).getNamespace()) && getPath().equals(((ResourceLocation) o).getPath());
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, getPath());
    }

    @Override
    public String toString() {
        return namespace + ":" + getPath();
    }
}
