/*
 * Stand-in for the game engine's player under its other name.
 */
package unnamed;

public class PlayerEntity extends Player {
    public PlayerEntity(World world) {
        super(world);
    }
}
