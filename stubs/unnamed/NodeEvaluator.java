/*
 * Stand-in for the game engine's path node evaluator: a solid block is blocked, a free block on
 * solid ground walkable, any other free block open.
 */
package unnamed;

public class NodeEvaluator {
    public PathNodeType getPathNodeType(World world, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        if (world.isSolid(pos) && !DoorBlock.isOpen(world, pos)) {
            return PathNodeType.BLOCKED;
        }
        return world.isSolid(pos.down()) ? PathNodeType.WALKABLE : PathNodeType.OPEN;
    }
}
