/*
 * Stand-in for the game engine's vector type under its other name.
 */
package unnamed;

public class Vec3d extends Vec3 {
    public Vec3d(double x, double y, double z) {
        super(x, y, z);
    }
}
