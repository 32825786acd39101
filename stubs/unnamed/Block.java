/*
 * Stand-in for the game engine's block kind: a name and a material. Blocks lists the known ones.
 */
package unnamed;

import java.util.Map;

public class Block {
    public final String name;
    public final Material material;

    public Block(String name, Material material) {
        this.name = name;
        this.material = material;
    }

    public BlockState getDefaultState() {
        return new BlockState(this, Map.of());
    }

    public static int getId(Block block) {
        return Blocks.idOf(block);
    }

    public void randomTick(IBlockState state, WorldServer world, BlockPos pos, java.util.Random rand) {
    }
}
