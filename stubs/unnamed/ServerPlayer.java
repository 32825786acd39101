/*
 * Stand-in for the game engine's player as the server sees it.
 */
package unnamed;

public class ServerPlayer extends PlayerEntity {
    public ServerPlayer(World world) {
        super(world);
    }
}
