/*
 * Stand-in for the game engine's vector type: a point or direction in world space.
 */
package unnamed;

public class Vec3 {
    public double x, y, z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3(BlockPos pos) {
        this(pos.getX(), pos.getY(), pos.getZ());
    }

    public Vec3 copy() {
        return new Vec3(x, y, z);
    }

    public Vec3 offset(double dx, double dy, double dz) {
        return new Vec3(x + dx, y + dy, z + dz);
    }

    /** The centre of the block holding this point, at its floor. */
    public Vec3 blockCenter() {
        return new Vec3(Math.floor(x) + 0.5, Math.floor(y), Math.floor(z) + 0.5);
    }

    public Vec3 add(Vec3 other) {
        return offset(other.x, other.y, other.z);
    }

    public double distanceSq(Vec3 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceSqTo(Vec3 other) {
        return distanceSq(other);
    }

    public double distanceTo(Vec3 other) {
        return distance(other);
    }

    public double distance(Vec3 other) {
        return Math.sqrt(distanceSq(other));
    }
}
