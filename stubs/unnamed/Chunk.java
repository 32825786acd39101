/*
 * Plain stand-in for the game engine's chunk column.
 */
package unnamed;

public class Chunk {
    public final int xPosition, zPosition;

    public Chunk(int x, int z) {
        xPosition = x;
        zPosition = z;
    }

    public boolean isEmpty() {
        return false;
    }

    public IBlockState getBlockState(BlockPos pos) {
        return IBlockState.AIR;
    }

    public void removeEntity(Entity entity) {
    }
}
