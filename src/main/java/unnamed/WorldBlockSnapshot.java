/*
 * Groups a block position with its block and block state, all fixed at construction.
 */
package unnamed;

class WorldBlockSnapshot {
	public final BlockPos pos;
	public final Block block;
	public final BlockState state;

	public WorldBlockSnapshot(BlockPos pos, Block block, BlockState state) {
		this.pos = pos;
		this.block = block;
		this.state = state;
	}
}
