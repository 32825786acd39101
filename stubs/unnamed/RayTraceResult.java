/*
 * Stand-in for the game engine's ray trace hit: the block hit.
 */
package unnamed;

public class RayTraceResult {
    private final BlockPos pos;

    public RayTraceResult(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos getBlockPos() {
        return pos;
    }
}
