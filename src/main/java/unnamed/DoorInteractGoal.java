/*
 * Base for goals that act on a wooden door in a mob's path. shouldExecute fires only when the mob
 * is blocked horizontally while following an unfinished path that allows opening doors, and stores
 * the door and its position for subclasses. The goal runs until the mob walks past the door's
 * centre, judged against the direction recorded at startExecuting.
 */
package unnamed;

public abstract class DoorInteractGoal extends Goal {
    protected MobEntity mob;
    protected BlockPos doorPos = BlockPos.ZERO;
    protected DoorBlock door;
    /**
     * Whether the mob has passed over the door.
     */
    boolean passed;
    float doorDx;
    float doorDz;

    public DoorInteractGoal(MobEntity mob) {
        this.mob = mob;
        // Construction throws IllegalArgumentException unless the mob navigates with a
        // DoorPathNavigator, which shouldExecute casts to.
        if (!(mob.getNavigation() instanceof DoorPathNavigator)) {
            throw new IllegalArgumentException("Unsupported mob type for DoorInteractGoal");
        }
    }

    @Override
    public boolean shouldExecute() {
        if (!this.mob.collidedHorizontally) {
            return false;
        }
        else {
            DoorPathNavigator navigator = (DoorPathNavigator) this.mob.getNavigation();
            Path path = navigator.getCurrentPath();
            if (path != null && !path.isFinished() && navigator.canOpenDoors()) {
                // Checks path nodes up to two past the current one, looking one block above each
                // node. The door must be within 1.5 blocks horizontally (2.25 squared), with
                // height ignored.
                for (int i = 0; i < Math.min(path.getCurrentPathIndex() + 2, path.getNodeCount()); ++i) {
                    PathPoint pathPoint = path.getNode(i);
                    this.doorPos = new BlockPos(pathPoint.x, pathPoint.y + 1, pathPoint.z);
                    if (this.mob.distanceSqTo(this.doorPos.getX(), this.mob.posY, this.doorPos.getZ()) <= 2.25D) {
                        this.door = this.findDoor(this.doorPos);
                        if (this.door != null) {
                            return true;
                        }
                    }
                }

                // Falls back to the block above the mob's own position when no path node has a
                // door.
                this.doorPos = (new BlockPos(this.mob)).up();
                this.door = this.findDoor(this.doorPos);
                return this.door != null;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public boolean shouldContinueExecuting() {
        return !this.passed;
    }

    @Override
    public void startExecuting() {
        this.passed = false;
        this.doorDx = (float) (this.doorPos.getX() + 0.5F - this.mob.posX);
        this.doorDz = (float) (this.doorPos.getZ() + 0.5F - this.mob.posZ);
    }

    @Override
    public void updateTask() {
        float dx = (float) (this.doorPos.getX() + 0.5F - this.mob.posX);
        float dz = (float) (this.doorPos.getZ() + 0.5F - this.mob.posZ);
        // A negative dot product means the mob has crossed the door centre: starting 1 block west
        // (doorDx 1) and now 0.3 east (dx -0.3) gives -0.3.
        float dot = this.doorDx * dx + this.doorDz * dz;
        if (dot < 0.0F) {
            this.passed = true;
        }

    }

    private DoorBlock findDoor(BlockPos blockPos) {
        BlockState blockState = this.mob.world.getBlockState(blockPos);
        Block block = blockState.getBlock();
        // Only doors of wood material qualify; anything else gives null.
        return block instanceof DoorBlock && blockState.getMaterial() == Material.WOOD ? (DoorBlock) block : null;
    }
}
