/*
 * Stand-in for the game engine's player: on the server side.
 */
package unnamed;

public class ServerPlayer extends PlayerEntity {
    public ServerPlayer(World world) {
        super(world);
    }
}
