/*
 * Steering for the ghast. When a move target is set, it pushes velocity toward the target only
 * once every few ticks. The push happens only if sweeping the bounding box along the straight line
 * finds no collision; otherwise the operation switches to WAIT and the move is dropped.
 */
package unnamed;

class GhastMoveControl extends MoveController {
    private final Ghast ghast;
    private int moveCooldown;

    public GhastMoveControl(Ghast ghast) {
        super(ghast);
        this.ghast = ghast;
    }

    @Override
    public void updateMoveState() {
        if (this.operation == MoveAction.MOVE_TO) {
            double dx = this.wantedX - ghast.posX;
            double dy = this.wantedY - ghast.posY;
            double dz = this.wantedZ - ghast.posZ;
            double distance = dx * dx + dy * dy + dz * dz;

            // This is a post-decrement: the push happens when the counter was 0 or less, and then
            // 2..6 ticks are added, so pushes are spaced a few ticks apart.
            if (this.moveCooldown-- <= 0) {
                this.moveCooldown += ghast.getRNG().nextInt(5) + 2;
                distance = MathHelper.sqrt(distance);
                if (this.isPathClear(this.wantedX, this.wantedY, this.wantedZ, distance)) {
                    // Adds 0.1 along the unit direction; for example, a target 10 blocks straight
                    // up adds 0.1 to motionY only.
                    ghast.motionX += dx / distance * 0.1D;
                    ghast.motionY += dy / distance * 0.1D;
                    ghast.motionZ += dz / distance * 0.1D;
                } else {
                    this.operation = MoveAction.WAIT;
                }
            }
        }

    }

    private boolean isPathClear(double x, double y, double z, double distance) {
        double stepX = (x - ghast.posX) / distance;
        double stepY = (y - ghast.posY) / distance;
        double stepZ = (z - ghast.posZ) / distance;
        AxisAlignedBB box = ghast.getBoundingBox();

        // step the bounding box along the path and look for collisions
        for (int i = 1; i < distance; ++i) {
            box = box.offset(stepX, stepY, stepZ);
            if (!ghast.world.getCollisionBoxes(ghast, box).isEmpty()) {
                return false;
            }
        }

        return true;
    }
}
