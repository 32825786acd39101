/*
 * Stand-in for the game engine's block position: whole-number coordinates of one block.
 */
package unnamed;

import java.util.Objects;

public class BlockPos {
    public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    public static final BlockPos ZERO = ORIGIN;

    /**
     * Plain public fields that any code can reassign in this stub, unlike the engine's block
     * position, whose coordinates are fixed once built.
     */
    public int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(Vec3 vec) {
        this(vec.x, vec.y, vec.z);
    }

    public BlockPos(Entity entity) {
        this(entity.posX, entity.posY, entity.posZ);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos up() {
        return offset(0, 1, 0);
    }

    public BlockPos down() {
        return offset(0, -1, 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }

    /**
     * Gives bare "x,y,z" here, unlike the engine, whose text names each coordinate.
     */
    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos setPos(double x, double y, double z) {
            this.x = (int) Math.floor(x);
            this.y = (int) Math.floor(y);
            this.z = (int) Math.floor(z);
            return this;
        }
    }

    public BlockPos add(int dx, int dy, int dz) {
        return offset(dx, dy, dz);
    }
}
