/*
 * Stand-in for the game engine's block position under its other name.
 */
package unnamed;

public class BlockVector extends BlockPos {
    public BlockVector(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockVector(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockVector(Vec3 vec) {
        super(vec);
    }

    @Override
    public BlockVector offset(int dx, int dy, int dz) {
        return new BlockVector(x + dx, y + dy, z + dz);
    }
}
