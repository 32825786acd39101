/*
 * Stand-in for the game engine's door: two door blocks above each other, open when the property
 * "open" is "true".
 */
package unnamed;

public class DoorBlock extends Block {
    public DoorBlock(String name, Material material) {
        super(name, material);
    }

    public boolean isDoorOpen(World world, BlockPos pos) {
        return isOpen(world, pos);
    }

    public static boolean isOpen(World world, BlockPos pos) {
        return Blocks.byName(world.getBlock(pos)) instanceof DoorBlock && "true".equals(world.getProperties(pos).get("open"));
    }
}
