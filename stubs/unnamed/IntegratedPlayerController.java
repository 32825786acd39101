/*
 * Plain stand-in for the game engine's controller used with an in-process server.
 */
package unnamed;

public class IntegratedPlayerController extends PlayerControllerMP {
    public IntegratedPlayerController(Minecraft mc, MinecraftServer server) {
    }

    public boolean isBlockUpdateActive() {
        return false;
    }
}
