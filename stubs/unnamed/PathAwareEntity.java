/*
 * Stand-in for the game engine's path-finding mob under another name.
 */
package unnamed;

public class PathAwareEntity extends PathfinderMob {
    public PathAwareEntity(World world) {
        super(world);
    }
}
