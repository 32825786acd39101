/*
 * Plain stand-in for the game engine's block state: a block and its material.
 */
package unnamed;

public class IBlockState {
    public static final IBlockState AIR = new IBlockState(Blocks.AIR);
    private final Block block;

    public IBlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public Material getMaterial() {
        return block == Blocks.AIR ? Material.AIR : block.material;
    }
}
