/*
 * Stand-in for the game engine's path node: a block position.
 */
package unnamed;

public class PathPoint {
    public final int x, y, z;

    public PathPoint(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
