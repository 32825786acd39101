/*
 * Stand-in for the game engine's pathfinder mob type: a mob under its own name.
 */
package unnamed;

public class PathfinderMob extends Mob {
    public PathfinderMob(World world) {
        super(world);
    }
}
