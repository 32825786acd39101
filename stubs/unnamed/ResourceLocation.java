/*
 * Stand-in for the game engine's resource name.
 */
package unnamed;

public class ResourceLocation {
    public final String path;

    public ResourceLocation(String path) {
        this.path = path;
    }
}
