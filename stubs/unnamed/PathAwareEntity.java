/*
 * Stand-in for the game engine's path aware entity type: a pathfinder mob under its own name.
 */
package unnamed;

public class PathAwareEntity extends PathfinderMob {
    public PathAwareEntity(World world) {
        super(world);
    }
}
