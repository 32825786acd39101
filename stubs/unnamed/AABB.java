/*
 * Stand-in for the game engine's axis-aligned box under its other name.
 */
package unnamed;

public class AABB extends AxisAlignedBB {
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        super(x1, y1, z1, x2, y2, z2);
    }
}
