/*
 * Plain stand-in for the engine's block state view: a block and its material, as the world server
 * keeps it and as overlays are drawn from it.
 */
package unnamed;

public interface IBlockState {
    IBlockState AIR = new BlockState(Blocks.AIR, java.util.Map.of());

    boolean isSolid();

    EnumBlockRenderType getRenderType();

    Block getBlock();

    Material getMaterial();
}
