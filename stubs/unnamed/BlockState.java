/*
 * Stand-in for the game engine's block state: a block kind and its properties.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BlockState implements IBlockState {
    private final Block block;
    final Map<String, String> properties;

    public BlockState(Block block, Map<String, String> properties) {
        this.block = block;
        this.properties = new HashMap<>(properties);
    }

    public Block getBlock() {
        return block;
    }

    public Material getMaterial() {
        return block.material;
    }

    public <T extends Enum<T>> T getValue(BlockProperties<T> property) {
        String value = properties.get(property.name);
        return value == null ? null : Enum.valueOf(property.type, value.toUpperCase());
    }

    /** A full unit box for a solid block, none otherwise. */
    public AABB getCollisionShape(World world, BlockPos pos) {
        return world.isSolid(pos) ? new AABB(0, 0, 0, 1, 1, 1) : null;
    }

    // Members for the overlay drawing: air is invisible and not solid, liquids are not solid.
    public boolean isSolid() {
        return !block.name.equals("air") && !block.name.equals("water") && !block.name.equals("lava");
    }

    public EnumBlockRenderType getRenderType() {
        return block.name.equals("air") ? EnumBlockRenderType.INVISIBLE : EnumBlockRenderType.MODEL;
    }

    @Override
    public String toString() {
        return block.name;
    }
}
