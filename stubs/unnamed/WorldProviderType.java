/*
 * Plain stand-in for the game engine's dimension kinds, each making its provider.
 */
package unnamed;

public class WorldProviderType {
    public static WorldProviderType get(int dimension) {
        return new WorldProviderType();
    }

    public WorldProvider createProvider() {
        return new WorldProvider();
    }
}
