/*
 * Stand-in for the game engine's random position finder.
 */
package unnamed;

import java.util.Random;

public class PathFinding {
    /**
     * A random walkable block within xz blocks sideways and y up or down, on the side of the mob
     * away from the given position; null when ten tries find none.
     */
    public static Vec3d findPath(MobEntity mob, int xz, int y, Vec3d awayFrom) {
        Random random = mob.getRandom();
        for (int i = 0; i < 10; i++) {
            BlockPos pos = new BlockPos(mob).add(random.nextInt(2 * xz + 1) - xz, random.nextInt(2 * y + 1) - y, random.nextInt(2 * xz + 1) - xz);
            double away = (pos.x + 0.5 - mob.posX) * (mob.posX - awayFrom.x) + (pos.z + 0.5 - mob.posZ) * (mob.posZ - awayFrom.z);
            if (away >= 0 && mob.getPathfindingPenalty(pos) < 0) {
                return new Vec3d(pos.x + 0.5, pos.y, pos.z + 0.5);
            }
        }
        return null;
    }
}
