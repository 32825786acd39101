/*
 * Stand-in for the game engine's block position under its other name.
 */
package unnamed;

public class BlockPos2 extends BlockPos {
    public BlockPos2(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos2(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos2(Vec3 vec) {
        super(vec);
    }

    @Override
    public BlockPos2 offset(int dx, int dy, int dz) {
        return new BlockPos2(x + dx, y + dy, z + dz);
    }
}
