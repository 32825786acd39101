/*
 * In daytime, sends a mob that is on the ground and has nothing on its head to a random nearby
 * spot, and runs until navigation finishes. findRandomPos draws the spot; if none of its ten tries
 * qualifies, the goal does not start.
 */
package unnamed;

import java.util.Random;

public class RandomStrollGoal extends Goal {
    private final PathAwareEntity mob;
    private double targetX;
    private double targetY;
    private double targetZ;
    private final double speed;
    private final World world;

    public RandomStrollGoal(PathAwareEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.world = mob.world;
        this.setFlags(1);
    }

    @Override
    public boolean shouldExecute() {
        if (!this.world.isDaytime()) {
            return false;
        }
        else if (!this.mob.isOnGround()) {
            return false;
        }
        else if (!this.world.isOccupied(new BlockPos(this.mob.posX, this.mob.getBoundingBox().minY, this.mob.posZ))) {
            return false;
        }
        else if (!this.mob.getEquippedStack(EquipmentSlot.HEAD).isEmpty()) {
            return false;
        }
        else {
            Vec3d position = this.findRandomPos();
            if (position == null) {
                return false;
            }
            else {
                this.targetX = position.x;
                this.targetY = position.y;
                this.targetZ = position.z;
                return true;
            }
        }
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !this.mob.getNavigation().isDone();
    }

    @Override
    public void startExecuting() {
        this.mob.getNavigation().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    private Vec3d findRandomPos() {
        Random random = this.mob.getRandom();
        BlockPos entityPos = new BlockPos(this.mob.posX, this.mob.getBoundingBox().minY, this.mob.posZ);

        for (int i = 0; i < 10; ++i) {
            // Offsets range from -10 to 9 on X and Z and from -3 to 2 on Y.
            BlockPos randPos = entityPos.add(random.nextInt(20) - 10, random.nextInt(6) - 3, random.nextInt(20) - 10);
            // A candidate must be unoccupied and have a pathfinding penalty below zero.
            if (!this.world.isOccupied(randPos) && this.mob.getPathfindingPenalty(randPos) < 0.0F) {
                // Uses the block's corner coordinates, not its centre.
                return new Vec3d(randPos.getX(), randPos.getY(), randPos.getZ());
            }
        }

        return null;
    }
}
