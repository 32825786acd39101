/*
 * Plain stand-in for the game engine's server.
 */
package unnamed;

public class MinecraftServer {
    public Location getLocation() {
        return null;
    }
}
